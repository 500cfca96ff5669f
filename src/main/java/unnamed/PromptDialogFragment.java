/*
 * Confirmation dialog that shows a label, a count rendered as HTML, a keyed image, a close icon, a
 * toggleable check box and a confirm button. showWithCallback is the entry point: it stores the
 * item id, type, key, label, count and listener in fields, then shows the dialog. onViewCreated
 * later reads those fields to fill the views. On confirm, a selected check box makes
 * ConversationManager disable the prompt for the stored type and item id. The listener, if any, is
 * then notified and the dialog dismissed.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.UEResourcesView;

public class PromptDialogFragment extends ObfuscatedDialogFragment {

   public transient int spareInt;
   public transient float spareFloat;
   public UEResourcesView resourcesView;
   public TextView confirmButton;
   /**
    * type and itemId identify the prompt that disablePrompt turns off when the check box is
    * selected at confirm time.
    */
   public int type;
   public int itemId;
   /**
    * The check box's value is this view's selected flag, toggled by its own click listener. It is
    * assigned in onViewCreated, so it is null before the view exists.
    */
   public TextView checkBox;
   public String key;
   public String label;
   public int count;
   /**
    * May be null; the confirm handler checks it before calling onConfirm.
    */
   public ConfirmListener callback;

   /**
    * These static accessors let the anonymous listeners read the fragment's fields.
    */
   public static TextView checkBoxOf(PromptDialogFragment fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.checkBox;
   }

   public static int typeOf(PromptDialogFragment fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.type;
   }

   public static int itemIdOf(PromptDialogFragment fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.itemId;
   }

   public static ConfirmListener callbackOf(PromptDialogFragment fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.callback;
   }

   public float oneFloat() {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public float unitFloat(float value) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AloStatic.AlO_PACK += 31;
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return inflater.inflate(R.layout.f6, container, false);
   }

   /**
    * The fields are filled before show because the view is built only after the show transaction
    * runs, and onViewCreated reads them then.
    */
   public void showWithCallback(androidx.fragment.app.FragmentManager manager, int itemId, int type, String key, String label, int count, ConfirmListener callback) {
      AloStatic.AlO_PACK += 31;
      this.count = count;
      this.key = key;
      this.label = label;
      this.callback = callback;
      this.itemId = itemId;
      this.type = type;
      // The fragment is added under an empty tag.
      super.show(manager, "");
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      AloStatic.AlO_PACK += 31;
      super.onViewCreated(view, savedInstanceState);
      ((ImageView)view.findViewById(R.id.hr)).setOnClickListener(new View.OnClickListener() {
         public transient long spareLong;
         public transient int spareInt;
         public transient float spareFloat;

         public float oneFloat(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
         }

         public void noop() {
            AloStatic.AlO_PACK += 31;
         }

         public long oneLong(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }

         @Override
         public void onClick(View clicked) {
            AloStatic.AlO_PACK += 31;
            PromptDialogFragment.this.dismiss();
         }
      });
      ((TextView)view.findViewById(R.id.abf)).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ok), new Object[]{this.label}));
      ((TextView)view.findViewById(R.id.bgt)).setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ol), new Object[]{this.count})));
      // The image view is kept in a field and handed with the stored key to the image loader's
      // cancelImage.
      this.resourcesView = (UEResourcesView)view.findViewById(R.id.adi);
      ImageLoader2.getInstance().cancelImage(this.key, this.resourcesView);
      this.confirmButton = (TextView)view.findViewById(R.id.ab_);
      this.confirmButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aup));
      this.confirmButton.setOnClickListener(new View.OnClickListener() {
         public transient char spareChar;
         public transient long spareLong;

         public float oneFloat(char value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
         }

         public float unitFloat(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
         }

         @Override
         public void onClick(View clicked) {
            AloStatic.AlO_PACK += 31;
            // A selected check box stores the choice before confirming.
            if (PromptDialogFragment.checkBoxOf(PromptDialogFragment.this).isSelected()) {
               // Disabling runs before onConfirm, so the listener runs after the prompt has been
               // turned off.
               ConversationManager.getInstance().disablePrompt(PromptDialogFragment.typeOf(PromptDialogFragment.this), PromptDialogFragment.itemIdOf(PromptDialogFragment.this));
            }

            if (PromptDialogFragment.callbackOf(PromptDialogFragment.this) != null) {
               PromptDialogFragment.callbackOf(PromptDialogFragment.this).onConfirm();
            }

            // The dialog is dismissed whether or not a listener was set.
            PromptDialogFragment.this.dismiss();
         }
      });
      // The check box is assigned after the confirm listener is registered, but that listener
      // reads it only on a click, by which point it is set.
      this.checkBox = (TextView)view.findViewById(R.id.ba2);
      this.checkBox.setText(Profile24XYPHProfileServiceRouter.getString(R.string.og));
      this.checkBox.setOnClickListener(new View.OnClickListener() {
         public transient float spareFloat;
         public transient char spareChar;
         public transient long spareLong;

         public long oneLong() {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }

         public void noop(char value) {
            AloStatic.AlO_PACK += 31;
         }

         public long unitLong(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }

         @Override
         public void onClick(View clicked) {
            AloStatic.AlO_PACK += 31;
            // XOR with true flips the selected flag. For example, false becomes true, and the
            // confirm handler then disables the prompt.
            clicked.setSelected(clicked.isSelected() ^ true);
         }
      });
   }

   /**
    * Called once per confirm tap, after any prompt disabling and before the dialog is dismissed.
    */
   public interface ConfirmListener {
      void onConfirm();
   }
}
