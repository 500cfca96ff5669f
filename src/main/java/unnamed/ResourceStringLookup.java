package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;

/**
 * Utility class to lookup string resources in a given resource bundle.
 */
public final class ResourceStringLookup {

  public final Resources resources;
  public final String packageName;

  public ResourceStringLookup(final Context context) {
    Intrinsics.checkNotNull(context);
    resources = context.getResources();
    // The package is taken from a known string resource, so lookups by name resolve in the package
    // that holds that resource.
    packageName =
        resources.getResourcePackageName(GmsStrings.common_google_play_services_unknown_issue);
  }

  /**
   * Returns the string from the resources or {@code null} if not found.
   */
  public String getStringByName(final String resName) {
    // getIdentifier returns 0 when no string of that name exists, and that case yields null.
    final int id = resources.getIdentifier(resName, "string", packageName);
    return id == 0 ? null : resources.getString(id);
  }
}
