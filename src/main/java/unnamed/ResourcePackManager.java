/*
 * Loads a cached quiz payload into groups of paged items and checks that every file the items
 * refer to exists under the cache directory. The result is published into one shared list, which
 * getGroups and findItem read. getGroups starts a load when that list is empty. Loading runs on
 * BackgroundExecutor, so the first caller gets the still-empty list and the groups appear later.
 * When the payload file is missing, cannot be read or fails a file check, loadPacks asks
 * DownloadManager for a download, at most 10 times until reset clears the count.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * All pack state is static and is shared by every caller and by the background loader.
 */
public final class ResourcePackManager {
    public static final String TAG = StringDecoder.decode("JQ4OSywNAREGFwY==");
    /**
     * Counts the download requests made after failed loads; loadPacks stops asking once it reaches
     * 10, and reset sets it back to 0.
     */
    public static int retryCount = 0;
    /**
     * Only key 0 is ever filled. The list stored there is the single shared list of loaded groups
     * and is also the lock used when loadPacks replaces its contents and when findItem copies it.
     */
    public static final SparseArray<ArrayList<PackGroup>> groupsByType = new SparseArray<>();
    public transient char marker;
    public transient long stamp;

    static {
        // Filled in the static initializer so get(0) is never null in the methods below.
        groupsByType.put(0, new ArrayList<>());
    }

    /**
     * Clears the loaded groups and the retry counter, so the next getGroups call starts a fresh
     * load; any exception is printed and swallowed.
     */
    public static void reset() {
        // Each method here adds 31 to this shared static counter on entry; nothing in this class
        // reads it.
        AloStatic.AlO_PACK += 31;
        try {
            retryCount = 0;
            groupsByType.get(0).clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is checked here: a null prompt or name is concatenated as the text "null".
     */
    public static String getFilePath(String prompt, String name) {
        AloStatic.AlO_PACK += 31;
        // The path is cache dir + prompt + decoded separator + name, the same layout loadPacks checks
        // for option files.
        return FileStorage.getCacheDir2() + prompt + StringDecoder.decode("TA===") + name;
    }

    /**
     * Uses the same layout as getFilePath, but the frame index is appended directly after the
     * name. The builder is then handed to FormatHelper.appendTranslated together with the same
     * encoded suffix used for item.path in loadPacks.
     */
    public static String getFramePath(String prompt, String name, int frame) {
        AloStatic.AlO_PACK += 31;
        return FormatHelper.appendTranslated("TR8DSQ===",
                new StringBuilder().append(FileStorage.getCacheDir2()).append(prompt).append(StringDecoder.decode("TA===")).append(name).append(frame));
    }

    /**
     * Searches without requiring a hint.
     */
    public static PackItem findItem(String type, int number) {
        AloStatic.AlO_PACK += 31;
        return findItem(type, number, false);
    }

    /**
     * Returns the first item whose number matches, scanning groups in load order and pages in
     * order. Returns null when nothing matches or when the groups are still loading.
     */
    public static PackItem findItem(String type, int number, boolean requireHint) {
        AloStatic.AlO_PACK += 31;
        // This call may start an asynchronous load and return the list while it is still empty.
        ArrayList<PackGroup> groups = getGroups();
        ArrayList<PackGroup> snapshot;
        // The copy is taken under the list's own lock, so a concurrent replace in loadPacks cannot
        // change the list while it is being iterated.
        synchronized (groups) {
            snapshot = new ArrayList<>(groups);
        }
        for (PackGroup group : snapshot) {
            // One fixed type string matches every group; any other type must equal the group's
            // type.
            if (StringDecoder.decode("Uw===").equals(type) || group.type.equals(type)) {
                Iterator<List<PackItem>> it = group.pages.iterator();
                while (it.hasNext()) {
                    for (PackItem item : it.next()) {
                        // For example, number 7 with requireHint true skips an item 7 whose hint
                        // is empty or null and keeps scanning for a later item 7.
                        if (number == item.number && (!requireHint || !TextUtils.isEmpty(item.hint))) {
                            return item;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Lazy: while the shared list is empty, each call schedules loadPacks and returns the same
     * list at once, and that list fills later on the background thread. An empty result may
     * therefore just mean loading is pending.
     */
    public static ArrayList<PackGroup> getGroups() {
        AloStatic.AlO_PACK += 31;
        if (groupsByType.get(0).isEmpty()) {
            loadPacks();
        }
        return groupsByType.get(0);
    }

    /**
     * Only index 0 carries data; any other index gets a fresh empty list that is not tied to the
     * shared state.
     */
    public static ArrayList<PackGroup> getGroup(int i) {
        AloStatic.AlO_PACK += 31;
        if (i == 0) {
            return getGroups();
        }
        return new ArrayList<>();
    }

    /**
     * Queues the work and returns at once; the results land in the shared list when the runnable
     * finishes.
     */
    public static void loadPacks() {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient float progress;
            public transient char state;
            public transient long startTime;

            public float scale(float f, float f1) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long version() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float scaleAt(long l) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // The payload comes from a fixed file name under the cache directory. If the file
                // is absent, the miss is logged and a download is requested below.
                File file = new File(FileStorage.getCacheDir2() + StringDecoder.decode("BQ4OSyIDARYIFVoNVhU=="));
                if (file.exists()) {
                    try {
                        QuizPayload obj;
                        // Any exception from here on is caught below, logged, and leads to the
                        // retry at the end.
                        obj = JsonUtils.fromJson(ResourcePackManager.readFileText(file.getAbsolutePath()), QuizPayload.class);

                        // Set once a section or one of its files is missing; stops parsing and triggers a re-download.
                        boolean failed = false;
                        // Review groups take priority; the plain groups list is used only when the
                        // review groups are null or empty.
                        List<QuizPayload.QuizSections.QuizSection> reviewGroups = obj.getSections().getReviewGroups();
                        if (reviewGroups == null || reviewGroups.size() < 1) {
                            reviewGroups = obj.getSections().getGroups();
                        }
                        // With no sections at all, the method returns without touching the shared
                        // list or asking for a download.
                        if (reviewGroups == null || reviewGroups.size() <= 0) {
                            return;
                        }
                        ArrayList<PackGroup> arrayList = new ArrayList<>();
                        for (QuizPayload.QuizSections.QuizSection section : reviewGroups) {
                            // Once any section fails, the remaining sections are skipped, but the
                            // groups built so far are still published below.
                            if (failed) {
                                break;
                            } else if (section.getItems() == null || section.getItems().size() <= 0) {
                                failed = true;
                            } else {
                                String type = section.getMeta().getType();
                                int titleRes;
                                int maxDifficulty;
                                // The section type picks the title resource and the highest
                                // difficulty kept. The leveled type keeps difficulties 0 and 1,
                                // and the basic, extra and special types keep only 0. Any other
                                // type is skipped without failing.
                                if (PackGroup.TYPE_BASIC.equals(type)) {
                                    titleRes = R.string.qy;
                                    maxDifficulty = 0;
                                } else if (PackGroup.TYPE_LEVELED.equals(type)) {
                                    titleRes = R.string.r3;
                                    maxDifficulty = 1;
                                } else {
                                    if (PackGroup.TYPE_EXTRA.equals(type)) {
                                        titleRes = R.string.r1;
                                    } else if (PackGroup.TYPE_SPECIAL.equals(type)) {
                                        titleRes = R.string.qw;
                                    } else {
                                        continue;
                                    }
                                    maxDifficulty = 0;
                                }
                                PackGroup group;
                                group = new PackGroup();
                                arrayList.add(group);
                                group.type = section.getMeta().getType();
                                // Width and height are given in dp and converted to pixels; a zero
                                // or negative value falls back to DEFAULT_SIZE, while columns fall
                                // back to 5.
                                group.itemWidth = (section.getMeta().getItemWidth() <= 0 ? PackGroup.DEFAULT_SIZE : DensityUtils2.dpToPx(section.getMeta().getItemWidth()));
                                group.itemHeight = (section.getMeta().getItemHeight() <= 0 ? PackGroup.DEFAULT_SIZE : DensityUtils2.dpToPx(section.getMeta().getItemHeight()));
                                group.columns = section.getMeta().getColumns() > 0 ? section.getMeta().getColumns() : 5;
                                group.rows = section.getMeta().getRows();
                                group.title = Profile24XYPHProfileServiceRouter.getString(titleRes);
                                group.pages = new ArrayList<>();
                                // A page holds columns * rows items; a non-positive product means no limit.
                                int pageSize = group.columns * group.rows;
                                // For example, 5 columns and 0 rows give a pageSize of 0, which
                                // becomes Integer.MAX_VALUE, so one page holds every item.
                                if (pageSize <= 0) {
                                    pageSize = Integer.MAX_VALUE;
                                }
                                for (QuizPayload.QuizSections.QuizSection.QuizQuestion question : section.getItems()) {
                                    if (failed) {
                                        break;
                                    }
                                    List<PackItem> list = null;
                                    // The current page is the last one; a new page is opened when
                                    // none exists yet or the last one holds exactly pageSize
                                    // items, and this happens before the difficulty filter.
                                    if (!group.pages.isEmpty()) {
                                        list = group.pages.get(group.pages.size() - 1);
                                    }
                                    if (list == null || list.size() == pageSize) {
                                        list = new ArrayList<>();
                                        group.pages.add(list);
                                    }
                                    // Questions above the difficulty limit are dropped; the page
                                    // chosen above stays in place.
                                    if (question.getDifficulty() > maxDifficulty) {
                                        continue;
                                    }
                                    PackItem item = new PackItem();
                                    list.add(item);
                                    item.groupType = group.type;
                                    item.options = question.getOptions();
                                    item.multiple = question.isMultiple();
                                    item.number = question.getNumber();
                                    item.hint = question.getHint();
                                    item.groupType = group.type;
                                    item.prompt = question.getPrompt();
                                    // The answer file path is the cache dir, then the prompt, the
                                    // separator, the answer and the suffix; this file must exist
                                    // or the load fails.
                                    item.path = FileStorage.getCacheDir2() + question.getPrompt() + StringDecoder.decode("TA===") + question.getAnswer() + StringDecoder.decode("TR8DSQ===");
                                    item.timeLimit = question.getTimeLimit();
                                    item.explanation = question.getExplanation();
                                    item.difficulty = question.getDifficulty();
                                    // The checks run in order: the answer file, then each option
                                    // file, then the frame files. The first missing one sets
                                    // failed, which stops this section and all later ones.
                                    if (!failed && (item.path == null || !new File(item.path).exists())) {
                                        AsyncBuglyLogger.logDebug(ResourcePackManager.TAG, StringDecoder.decode("ht/sx/zOiuvflf3+yPf3lNjZiZbDicvB="));
                                        failed = true;
                                    }
                                    if (!failed) {
                                        // An empty option also fails the check, because it cannot
                                        // name a file.
                                        for (String option : item.options) {
                                            if (!TextUtils.isEmpty(option) && new File(ResourcePackManager.getFilePath(item.prompt, option)).exists()) {
                                                continue;
                                            }
                                            AsyncBuglyLogger.logDebug(ResourcePackManager.TAG, StringDecoder.decode("huXFyfXXBQMOHJLvqYXLxofXz8vF3Q==="));
                                            failed = true;
                                            break;
                                        }
                                    }
                                    // Frame files are required only when timeLimit is above 1. For
                                    // example, timeLimit 4 requires frames 0 to 3, built from the
                                    // prompt and the hint.
                                    if (!failed && item.timeLimit > 1) {
                                        for (int frame = 0; frame < item.timeLimit; frame++) {
                                            if (!new File(ResourcePackManager.getFramePath(item.prompt, item.hint, frame)).exists()) {
                                                AsyncBuglyLogger.logDebug(ResourcePackManager.TAG, StringDecoder.decode("hNT+yP/wiuvflf3+ytnalvbfiZbsi/TIht/9="));
                                                failed = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The new groups replace the shared contents in one step under the lock
                        // findItem also takes. This happens even after a failed check, so the
                        // groups built before the failure are published.
                        SparseArray<ArrayList<PackGroup>> sparseArray = ResourcePackManager.groupsByType;
                        synchronized (sparseArray.get(0)) {
                            sparseArray.get(0).clear();
                            sparseArray.get(0).addAll(arrayList);
                        }
                        // A clean load ends here; a failure falls through to the retry request.
                        if (!failed) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AsyncBuglyLogger.logDebug(ResourcePackManager.TAG, StringDecoder.decode("QwUeQQ9Mh9fClOrpy8XBmNfK="));
                    }
                } else {
                    AsyncBuglyLogger.logDebug(ResourcePackManager.TAG, StringDecoder.decode("QwUeQQ9Miebmls/PytnSlcfe="));
                }
                // Together with reset, this caps the download requests at 10 per reset.
                if (ResourcePackManager.retryCount < 10) {
                    ResourcePackManager.retryCount = ResourcePackManager.retryCount + 1;
                    DownloadManager.getInstance().download(null, true);
                }
            }
        });
    }

    /**
     * Loads the named option file of the item's prompt into the view; any error is printed and
     * swallowed.
     */
    public static void loadImage(UploadCloudHitSuccessView view, PackItem item, String name) {
        AloStatic.AlO_PACK += 31;
        try {
            view.load(getFilePath(item.prompt, name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the file line by line and ends each line with \n, so text without a final newline
     * gains one. A directory, a missing file or a read error is logged, and the method returns
     * whatever was read so far, which is empty in the first two cases. Bytes are decoded with the
     * platform default charset.
     */
    public static String readFileText(String path) {
        AloStatic.AlO_PACK += 31;
        StringBuffer stringBuffer = new StringBuffer();
        File file = new File(path);
        if (file.isDirectory()) {
            Log.d(StringDecoder.decode("NwoeWicFAxU=="), StringDecoder.decode("NwcIDicFAxVBFhscXQ9XBEMBAlpBCRcZEgZa="));
        } else {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine + "\n");
                }
                fileInputStream.close();
            } catch (FileNotFoundException e) {
                Log.d(StringDecoder.decode("NwoeWicFAxU=="), StringDecoder.decode("NwcIDicFAxVBFhscXQ9XBEMBAlpBCRcZEgZa="));
            } catch (IOException e) {
                Log.d(StringDecoder.decode("NwoeWicFAxU=="), e.getMessage());
            }
        }
        return stringBuffer.toString();
    }

    public long charWeight(char c) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float ratio(long l, long l1) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
