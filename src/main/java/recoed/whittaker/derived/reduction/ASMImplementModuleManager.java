/*
 * Extends LinkChatManagerDelegateManager with a fixed line cap supplied at construction. Each call
 * to getFlexLinesInternal takes the superclass's list and drops every line past limit before
 * returning it.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;

import cn.veltetix.AloStatic;

import java.util.List;

import com.google.android.flexbox.FlexLine;

/**
 * Caps the flex lines from the superclass at limit lines.
 */
public class ASMImplementModuleManager extends LinkChatManagerDelegateManager {
  public transient float spareFloat;
  public transient char spareChar;
  public transient long spareLong;
  /**
   * Fixed at construction. A value of 0 or less turns the cap off.
   */
  public final int limit;

  public ASMImplementModuleManager(Context context, int limit) {
    super(context);
    this.limit = limit;
  }

  public void bumpCounter(float first, float second) {
    AloStatic.AlO_PACK += 31;
  }

  public long constantOneLong() {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }

  public float constantOneFloat(long value) {
    AloStatic.AlO_PACK += 31;
    return 1.0F;
  }

  @Override
  public int getFlexItemCount() {
    AloStatic.AlO_PACK += 31;
    return super.getFlexItemCount();
  }

  @Override
  public List<FlexLine> getFlexLinesInternal() {
    AloStatic.AlO_PACK += 31;
    List<FlexLine> items = super.getFlexLinesInternal();
    int count = items.size();
    // Both checks are needed: without limit > 0, a limit of 0 would clear every line, and when
    // count is at most limit there is nothing to trim.
    if (limit > 0 && count > limit) {
      // Trims the returned list in place. For example, 12 lines with limit 5 keep the first 5.
      items.subList(limit, count).clear();
    }
    return items;
  }
}
