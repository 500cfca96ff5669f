/*
 * Accepts files by one of seven name predicates chosen by the filterType fixed at construction: 0
 * to 2 use InstrumentUtility's c, b and a, 3 uses ErrorReportHandler.c, 4 FileNameRules.matches, 5
 * StoredFileRules.matchesPrimary, and any other value matchesSecondary.
 */
package unnamed;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
   public final int filterType;

   public ReportFileFilter(int filterType) {
      this.filterType = filterType;
   }

   @Override
   public final boolean accept(File dir, String name) {
      switch(this.filterType) {
      case 0:
         return InstrumentUtility.c(dir, name);
      case 1:
         return InstrumentUtility.b(dir, name);
      case 2:
         return InstrumentUtility.a(dir, name);
      case 3:
         return ErrorReportHandler.c(dir, name);
      case 4:
         return FileNameRules.matches(dir, name);
      case 5:
         return StoredFileRules.matchesPrimary(dir, name);
      default:
         return StoredFileRules.matchesSecondary(dir, name);
      }
   }
}
