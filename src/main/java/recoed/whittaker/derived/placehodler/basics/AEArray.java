/*
 * A RelativeLayout that inflates layout g4 into itself and keeps its TextView k2 as label, which
 * receives text and selection state. Each method adds 31 to the shared static counter
 * AloStatic.AlO_PACK. getValue, combine and indexOfSymbol return 1 whatever the state or
 * arguments.
 */
package recoed.whittaker.derived.placehodler.basics;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public class AEArray extends RelativeLayout {
   public transient float floatValue;
   public transient char charValue;
   public transient long longValue;
   public TextView label;

   public AEArray(Context context) {
      super(context);
      this.init();
   }

   private void init() {
      AloStatic.AlO_PACK += 31;
      setPadding(0, 0, 0, 0);
      // Because this view is passed as the root, the inflated children are attached to it, so
      // findViewById on the next line can find k2. setLabel and setSelected rely on label being
      // set here.
      LayoutInflater.from(getContext()).inflate(R.layout.g4, this);
      this.label = (TextView) findViewById(R.id.k2);
   }

   public long getValue() {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   public long combine(long value1, long value2) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   public int indexOfSymbol(char symbol) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public void setLabel(String text) {
      AloStatic.AlO_PACK += 31;
      this.label.setText(text);
   }

   @Override
   public void setSelected(boolean selected) {
      AloStatic.AlO_PACK += 31;
      // The label copies the container's selected state.
      super.setSelected(selected);
      this.label.setSelected(selected);
   }
}
