/*
 * Immutable value that holds four strings: a package name, a version name, a build version and a
 * device manufacturer. Equality and hashing use those four fields, and toString gives a readable
 * form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidAppInfo {

    public final String packageName;

    public final String versionName;

    public final String appBuildVersion;

    public final String deviceManufacturer;

    /**
     * Each argument is checked for null before anything is assigned, so a constructed instance
     * never holds a null field. hashCode depends on this when it calls hashCode directly on
     * packageName and deviceManufacturer.
     */
    public AndroidAppInfo(String packageName, String versionName, String appBuildVersion, String deviceManufacturer) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(appBuildVersion, "appBuildVersion");
        Intrinsics.checkNotNullParameter(deviceManufacturer, "deviceManufacturer");
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.deviceManufacturer = deviceManufacturer;
    }

    public final String getAppBuildVersion() {
        return this.appBuildVersion;
    }

    public final String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidAppInfo)) {
            return false;
        }
        AndroidAppInfo androidAppInfo = (AndroidAppInfo) obj;
        // Intrinsics.areEqual compares by equals and also handles nulls. Two infos are equal only
        // when all four strings match, and the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.packageName, androidAppInfo.packageName) || !Intrinsics.areEqual(this.versionName, androidAppInfo.versionName) || !Intrinsics.areEqual(this.appBuildVersion, androidAppInfo.appBuildVersion) || !Intrinsics.areEqual(this.deviceManufacturer, androidAppInfo.deviceManufacturer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // packageName's hash is multiplied by 31 before versionName is folded in; appBuildVersion
        // is folded in next and deviceManufacturer's hash is added last. Only the fields that
        // equals compares are used.
        int hash = FormatHelper.hashCombine(this.versionName, this.packageName.hashCode() * 31, 31);
        hash = FormatHelper.hashCombine(this.appBuildVersion, hash, 31);
        return this.deviceManufacturer.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The result reads as AndroidApplicationInfo(packageName=..., versionName=...,
        // appBuildVersion=..., deviceManufacturer=...). appendWithSuffix receives the builder, the
        // last value and the closing parenthesis.
        return StringHelper.appendWithSuffix(new StringBuilder("AndroidApplicationInfo(packageName=").append(this.packageName).append(", versionName=")
                .append(this.versionName).append(", appBuildVersion=").append(this.appBuildVersion).append(", deviceManufacturer="), this.deviceManufacturer, ')');
    }
}
