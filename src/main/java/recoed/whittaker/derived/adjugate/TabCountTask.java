/*
 * Runs on BackgroundExecutor for RecordTabsActivity. It maps the selected tab to a record type,
 * and if that type has records it marks that type flagged and posts event -210. It then counts the
 * records of types 1, 2, 5 and 4, taken after any marking, and posts those counts in a
 * TabBadgeUpdater to the main thread.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.EventDispatcher2;
import unnamed.MainThreadPoster;
import unnamed.RecordDao;

public final class TabCountTask implements Runnable {
    public transient int count;
    public transient float ratio;

    public final RecordTabsActivity activity;
    public final int tabIndex;

    public TabCountTask(RecordTabsActivity a, int i) {
        activity = a;
        tabIndex = i;
    }

    public float ratioOf(int value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long stampOf(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // Map the tab position to its record type
        int type;
        // Example: tabIndex 2 gives type 5 and tabIndex 3 gives type 4. Index 0, and any index not
        // listed, falls to type 1.
        switch (tabIndex) {
            case 1:
                type = 2;
                break;
            case 2:
                type = 5;
                break;
            case 3:
                type = 4;
                break;
            default:
                type = 1;
                break;
        }

        // The mark and the event only happen when the selected tab's type has at least one record.
        // A zero count skips straight to the recount.
        if (RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getContext()).countRecords(type) > 0) {
            RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getContext()).markFlagged(type);
            EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-210));
        }

        int c1 = RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getContext()).countRecords(1);
        int c2 = RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getContext()).countRecords(2);
        int c3 = RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getContext()).countRecords(5);
        int c4 = RecordDao.getInstance(Profile24XYPHProfileServiceRouter.getContext()).countRecords(4);

        // Passing this lets the updater reach the activity through the task's activity field once
        // it runs on the main thread.
        MainThreadPoster.postOnMain(new TabBadgeUpdater(this, c1, c2, c3, c4));
    }
}
