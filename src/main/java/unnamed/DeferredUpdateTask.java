/*
 * Holds a core, two records, a time and a flag so that one record can be prepared and sent later
 * on another thread. A second send, which also uses the other record, depends on a settings check
 * made when the task runs.
 */
package unnamed;

public final class DeferredUpdateTask implements Runnable {
   public final AnalyticsCore core;
   public final AnalyticsRecord record;
   public final long time;
   public final boolean flag;
   public final AnalyticsRecord otherRecord;

   public DeferredUpdateTask(AnalyticsCore core, AnalyticsRecord record, long time, boolean flag, AnalyticsRecord otherRecord) {
      super();
      this.core = core;
      this.record = record;
      this.time = time;
      this.flag = flag;
      this.otherRecord = otherRecord;
   }

   @Override
  public final void run() {
      AnalyticsCore analyticsCore = this.core;
      AnalyticsRecord currentRecord = this.record;
      // prepare runs on the record before sendEvent; sendEvent gets false as its fourth argument
      // and the stored flag as its fifth.
      analyticsCore.prepare(currentRecord);
      AnalyticsCore.sendEvent(this.core, this.record, this.time, false, this.flag);
      // The trace section ends after the main send and before the optional second send, so that
      // send falls outside it.
      TraceUtils.endSection();
      // The second send runs only when the settings report the feature as on for a null name and
      // LimitConfig.FLAG_DEFAULT.
      if(analyticsCore.config.getSettings().isFeatureEnabled((String)null, LimitConfig.FLAG_DEFAULT)) {
         AnalyticsCore.sendSecondary(analyticsCore, currentRecord, this.otherRecord);
      }
   }
}
