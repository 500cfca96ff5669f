/*
 * Ends the submit flow on the UI thread. It always hides the owner's loading dialog; when the
 * conversion reports success, it opens ConcreteContentActivity with an edited copy of the owner's
 * item and closes the owner.
 */
package recoed.revocation.subtile.allocated.perimeter;

import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;

import unnamed.MediaItem;
import unnamed.ResultPair;

    public final class ResultLauncher implements Runnable {
        public final ProfileLoadTask parent ;
        public final ResultPair pending ;
        public final String filePath ;

        public ResultLauncher(ProfileLoadTask profileLoadTask, ResultPair pair, String str) {
            this.parent = profileLoadTask;
            this.pending = pair;
            this.filePath = str;
        }

        @Override
        public void run() {
            this.parent.owner.hideLoading();
            // A false result leaves the owner open, with only the loading dialog removed.
            if (((Boolean)this.pending.first).booleanValue()) {
                try {
                    MediaItem copy = this.parent.owner.item.copy();
                    boolean isFirstTab = false;
                    if (this.parent.owner.tabLayout.getCurrentTab() == 0) {
                        isFirstTab = true;
                    }
                    // duration records the tab that is current at submit time: 0 for tab 0 and 1
                    // for any other tab.
                    copy.duration = !isFirstTab ? 1 : 0;
                    // token receives the converted file's path, and width receives the Long from
                    // the conversion result, narrowed to int.
                    copy.token = this.filePath;
                    copy.width = ((Long)this.pending.second).intValue();
                    ConcreteContentActivity.Companion.start(this.parent.owner.getActivity(), copy );
                    this.parent.owner.finish();
                } catch (Exception e) {
                }
            }
        }
    }
