/*
 * Immutable value holding an event type, session data and application info. Each one is rejected
 * at construction if null. equals compares the type with == and the other two through areEqual,
 * and hashCode mixes the three hashes with a 31 multiplier, so equal events hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class SessionEvent {
    public final ApplicationInfo2 applicationInfo;
    public final EventType eventType;
    public final SessionData2 sessionData;

    public SessionEvent(EventType eventType, SessionData2 sessionData, ApplicationInfo2 applicationInfo) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final ApplicationInfo2 getApplicationInfo() {
        return this.applicationInfo;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    public final SessionData2 getSessionData() {
        return this.sessionData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent obj2 = (SessionEvent) obj;
        return this.eventType == obj2.eventType && Intrinsics.areEqual(this.sessionData, obj2.sessionData) && Intrinsics.areEqual(this.applicationInfo, obj2.applicationInfo);
    }

    @Override
    public int hashCode() {
        // For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((this.eventType.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
    }

    @Override
    public String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
