/*
 * Remembers the latest session id from onSessionChanged and reports itself enabled exactly when
 * the wrapped CollectionPolicy allows collection.
 */
package unnamed;

public final class AppQualitySessionsSubscriber implements SessionSubscriber {
   public final CollectionPolicy sessionSource;
   /**
    * Stays null until the first onSessionChanged call; getSessionId returns it unchanged.
    */
   public String cachedSessionId = null;

   public AppQualitySessionsSubscriber(CollectionPolicy sessionSource) {
      this.sessionSource = sessionSource;
   }

   @Override
   public boolean isEnabled() {
      return this.sessionSource.isCollectionEnabled();
   }

   @Override
   public void onSessionChanged(SessionSubscriber.SessionDetails details) {
      CrashLogger.getLogger().debug("App Quality Sessions session changed: " + details);
      // The details are logged before the id is stored, so the log shows every change.
      this.cachedSessionId = details.getSessionId();
   }

   @Override
   public SessionSubscriber.SubscriberType getDataType() {
      return SessionSubscriber.SubscriberType.CRASHLYTICS;
   }

   public String getSessionId() {
      return this.cachedSessionId;
   }
}
