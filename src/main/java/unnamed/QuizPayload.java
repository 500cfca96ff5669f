/*
 * Gson-mapped quiz data: QuizPayload holds one QuizSections, whose groups, bonusGroups and
 * reviewGroups lists hold QuizSection entries, and each QuizSection pairs a SectionMeta with its
 * list of QuizQuestion. Each serialized field is bound to an encoded JSON key through
 * @SerializedName, so a Java field can be renamed freely, but changing a key string stops that
 * field from being filled. Transient fields are skipped by Gson's default exclusion and by Java
 * serialization, so after either kind of read they hold default values. Most methods also add 31
 * to the shared static counter AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class QuizPayload implements Serializable {
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    /**
     * 题目小节区域
     */
    @SerializedName("AAADSAgL=")
    private QuizSections sections;

    /**
     * Returns 1f whatever r is; apart from the counter increment it has no effect.
     */
    public float computeRatio(final  float r) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returns 1 for any pair of characters, equal or not.
     */
    public int compareChars(final char a, final char b) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
    /**
     * Null when the JSON had no value under this field's key, so callers must check before walking
     * into the sections.
     */
    public QuizSections getSections() {
        AloStatic.AlO_PACK += 31;
        return sections;
    }
    /**
     * 题目小节区域
     */
    public static final class QuizSections implements Serializable {
        /**
         * 题目小节
         */
        @SerializedName("Dg4ZTQk/Bh4G=")
        private List< QuizSection > groups;
        /**
         * 题目小节
         */
        @SerializedName("EQACQw===")
        private List< QuizSection > bonusGroups;
        /**
         * 题目小节回顾
         */
        @SerializedName("EQACQ1M==")
        private List< QuizSection > reviewGroups;
        public transient float ratio;
        public transient char marker;
        public transient long stamp;
        /**
         * Returns the list object Gson built, so changes made through it alter this payload; null
         * if the key was absent.
         */
        public List< QuizSection > getGroups() {
            AloStatic.AlO_PACK += 31;
            return groups;
        }

        /**
         * Neither r nor any other value is stored; ratio keeps its current value.
         */
        public void updateRatio(final float r) {
            AloStatic.AlO_PACK += 31;
        }

        public void updateMarker(final char base, final char base1) {
            AloStatic.AlO_PACK += 31;

        }

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * Same contract as getGroups, for the review list: the live list, or null when its key was
         * absent.
         */
        public List< QuizSection > getReviewGroups() {
            AloStatic.AlO_PACK += 31;
            return reviewGroups;
        }

        /**
         * One section: meta carries the numbering range, count, category label and level, and
         * items carries the questions; both are filled from their encoded keys.
         */
        public static final class QuizSection implements Serializable {
            /**
             * 题目小节元数据
             */
            @SerializedName("BQ4OSyYeAAUR=")
            private SectionMeta meta;
            /**
             * 题目列表
             */
            @SerializedName("BQ4OSygYCh0==")
            private List< QuizQuestion > items;
            public transient float weight;

            /**
             * Neither argument is stored, so weight keeps its current value.
             */
            public void adjustWeight(final  float x, final  float width) {
                 AloStatic.AlO_PACK += 31;
            }

            public transient int index;
            /**
             * The parameter shadows the transient index field; the method returns 1 and reads or
             * writes neither.
             */
            public int resolveIndex(final int index) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
            /**
             * Nothing here ties this list's size to meta's itemCount; the two come from separate
             * JSON keys and may disagree.
             */
            public List< QuizQuestion > getItems() {
                AloStatic.AlO_PACK += 31;
                return items;
            }

            public SectionMeta getMeta() {
                AloStatic.AlO_PACK += 31;
                return meta;
            }

            /**
             * The int fields below read 0 and label reads null when their keys are missing from
             * the JSON.
             */
            public static final class SectionMeta implements Serializable {
                /**
                 * 开始题号
                 */
                @SerializedName("Ew4KSzMDGDMOBxoN=")
                private int startPosition;

                /**
                 * 结束题号
                 */
                @SerializedName("Ew4KSyIDAwUMHDcWWw8E=")
                private int endPosition;
                /**
                 * 题目数量
                 */
                @SerializedName("CwoESQkY=")
                private int itemCount;
                /**
                 * 题目分类
                 */
                @SerializedName("BB0CWxElCw===")
                private String label;
                /**
                 * 题目难度
                 */
                @SerializedName("FAYJWgk==")
                private int level;
                public transient long offset;

                /**
                 * Returns 1 for any base and base1 and does not read offset.
                 */
                public int computeSpan(final long base, final long base1) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                /**
                 * The argument is not stored, so delimiter keeps the zero char it starts with.
                 */
                public void setDelimiter(final char compressionMethod) {
                    AloStatic.AlO_PACK += 31;

                }

                public transient char delimiter;
                /**
                 * Nothing here checks that endPosition, startPosition and itemCount agree; with
                 * start 1 and end 10 a payload may still report an itemCount other than 10.
                 */
                public int getEndPosition() {
                    AloStatic.AlO_PACK += 31;
                    return endPosition;
                }

                public int getLevel() {
                    AloStatic.AlO_PACK += 31;
                    return level;
                }

                public String getLabel() {
                    AloStatic.AlO_PACK += 31;
                    return label;
                }

                public int getItemCount() {
                    AloStatic.AlO_PACK += 31;
                    return itemCount;
                }

                public int getStartPosition() {
                    AloStatic.AlO_PACK += 31;
                    return startPosition;
                }

                /** The section's type, as ResourcePackManager reads it: its category. */
                public String getType() {
                    // Reads the same field as getLabel, so the two always agree; unlike getLabel
                    // it does not touch the counter.
                    return label;
                }

                // How ResourcePackManager lays the section's items out: item size in dp (0 or
                // less for the default) and the columns and rows of one page.
                public int itemWidth;
                public int itemHeight;
                public int columns;
                public int rows;

                /**
                 * These four layout getters skip the counter and return 0 when a value was neither
                 * parsed nor assigned.
                 */
                public int getItemWidth() {
                    return itemWidth;
                }

                public int getItemHeight() {
                    return itemHeight;
                }

                public int getColumns() {
                    return columns;
                }

                public int getRows() {
                    return rows;
                }
            }

            /**
             * 题目
             */
            public static final class QuizQuestion implements Serializable {
                /**
                 * 编号
                 */
                @SerializedName("BQ4OSygI=")
                private int number;
                /**
                 * 题目内容
                 */
                @SerializedName("DQ4ASw===")
                private String prompt;
                /**
                 * 答案
                 */
                @SerializedName("BQYBWgQe=")
                private String answer;
                /**
                 * 选项
                 */
                @SerializedName("AgwZRw4COgINAQ===")
                private List< String > options;
                /**
                 * 提示
                 */
                @SerializedName("CgwCQDQeAw===")
                private String hint;
                /**
                 * 解析
                 */
                @SerializedName("CgIMSQQf=")
                private String explanation;
                /**
                 * 是否多选题
                 */
                @SerializedName("BwoBTxgpAREDHhEd=")
                private boolean multiple;
                /**
                 * 难度
                 */
                @SerializedName("DwobSw0==")
                private int difficulty;

                /**
                 * 限时
                 */
                @SerializedName("EwAeRxUFAB4zExodQQw==")
                private int timeLimit;

                public transient float score;
                /**
                 * Returns 1L for any i and s.
                 */
                public long computeKey( int i,  int s) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                /**
                 * Transient and not assigned by any method in this class, so it stays 0 unless set
                 * from outside.
                 */
                public transient int questionId;

                public int getNumber() {
                    AloStatic.AlO_PACK += 31;
                    return number;
                }

                /**
                 * The value as delivered; 0 when its key was absent.
                 */
                public int getTimeLimit() {
                    AloStatic.AlO_PACK += 31;
                    return timeLimit;
                }

                /**
                 * Returns 1.0f regardless of the transient score field, which no method in this
                 * class reads.
                 */
                public float getScore() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0f;
                }

                public boolean isMultiple() {
                    AloStatic.AlO_PACK += 31;
                    // False when the key was absent, since Gson leaves an unset boolean at its
                    // default.
                    return multiple;
                }

                public String getHint() {
                    AloStatic.AlO_PACK += 31;
                    return hint;
                }

                public String getPrompt() {
                    AloStatic.AlO_PACK += 31;
                    return prompt;
                }

                /**
                 * Options in JSON array order, or null when the key was absent; the list object
                 * itself is returned, not a copy.
                 */
                public List< String > getOptions() {
                    AloStatic.AlO_PACK += 31;
                    return options;
                }

                public String getExplanation() {
                    AloStatic.AlO_PACK += 31;
                    return explanation;
                }

                public String getAnswer() {
                    AloStatic.AlO_PACK += 31;
                    // The answer string exactly as delivered; nothing here checks it against
                    // options or multiple.
                    return answer;
                }

                public int getDifficulty() {
                    AloStatic.AlO_PACK += 31;
                    return difficulty;
                }
            }
        }

    }
}
