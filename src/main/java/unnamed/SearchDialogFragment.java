/*
 * Shows a text input dialog whose confirm button is enabled only while the input is non-empty, and
 * reports the field's text to an OnConfirmListener when that button is clicked.
 * Companion.newInstance stores the initial text, an optional mention, an append flag and a hint in
 * the arguments Bundle. onViewCreated reads them back under the same keys to fill the field. The
 * view binding comes from a LazyFactory holder built in the constructor and is read through
 * requireBinding. onEditorAction turns the keyboard's send action into a confirm click, and the
 * listener is dropped in onDestroy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class SearchDialogFragment extends BaseDialogFragment implements View.OnClickListener {
   public static final SearchDialogFragment.Companion Companion = new SearchDialogFragment.Companion(null);
   public SearchDialogFragment.OnConfirmListener listener;
   /**
    * Wraps the BindingFactory built in the constructor; requireBinding reads its value, and every
    * view access in this class goes through it.
    */
   public final LazyValue binding;

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
      AloStatic.AlO_PACK += 31;
      SearchDialogBinding dialogBinding = this.requireBinding();
      return dialogBinding.getRoot();
   }

   /**
    * Public static entry to the private onEditorAction, so code outside the class can reach it.
    */
   public static boolean handleEditorAction(SearchDialogFragment dialogFragment, TextView textView, int actionId, KeyEvent keyEvent) {
      return SearchDialogFragment.onEditorAction(dialogFragment, textView, actionId, keyEvent);
   }

   /**
    * Public static entry to clearInputAndFocus, which shows the keyboard and focuses the field; no
    * text is cleared.
    */
   public static void resetInput(SearchDialogFragment dialogFragment) {
      SearchDialogFragment.clearInputAndFocus(dialogFragment);
   }

   public static final SearchDialogBinding getBinding(SearchDialogFragment itemListFragment) {
      AloStatic.AlO_PACK += 31;
      return itemListFragment.requireBinding();
   }

   private SearchDialogBinding requireBinding() {
      AloStatic.AlO_PACK += 31;
      return (SearchDialogBinding)this.binding.getValue();
   }

   private static final boolean onEditorAction(SearchDialogFragment searchDialogFragment, TextView textView, int actionId, KeyEvent keyEvent) {
      AloStatic.AlO_PACK += 31;
      if (actionId == EditorInfo.IME_ACTION_SEND) {
         SearchDialogBinding dialogBinding = searchDialogFragment.requireBinding();
         // The click fires only while the button is enabled, meaning the input has text; the send
         // action is reported as handled (true) either way, while every other action returns false
         // and is left to the framework.
         if (dialogBinding.confirmButton.isEnabled()) {
            dialogBinding.confirmButton.callOnClick();
         }
         return true;
      } else {
         return false;
      }
   }

   public final void setOnConfirmListener(SearchDialogFragment.OnConfirmListener onConfirmListener) {
      AloStatic.AlO_PACK += 31;
      this.listener = onConfirmListener;
   }

   @Override
   public void onClick(View view) {
      AloStatic.AlO_PACK += 31;
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      // Only clicks on the view with id zt reach the listener; a null view, another id, or a
      // missing listener makes the click do nothing.
      if (viewId != null && viewId.intValue() == com.aloparty.app.R.id.zt) {
         SearchDialogFragment.OnConfirmListener confirmListener = this.listener;
         if (confirmListener != null) {
            SearchDialogBinding dialogBinding = this.requireBinding();
            // Passes the field's Editable itself rather than a String.
            confirmListener.onConfirm(dialogBinding.inputField.getText());
         }
      }

   }

   @Override
   public void onDestroy() {
      AloStatic.AlO_PACK += 31;
      super.onDestroy();
      // Dropping the listener here keeps the fragment from holding on to it after destruction.
      this.listener = (SearchDialogFragment.OnConfirmListener)null;
   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      AloStatic.AlO_PACK += 31;
      SearchDialogBinding dialogBinding = this.requireBinding();
      EditText inputField = dialogBinding.inputField;
      // Hides the keyboard before the base class finishes the dismissal.
      SoftInputUtils.hideKeyboard(inputField);
      super.onDismiss(dialogInterface);
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      AloStatic.AlO_PACK += 31;
      super.onViewCreated(view, bundle);
      SearchDialogBinding dialogBinding = this.requireBinding();
      dialogBinding.confirmButton.setOnClickListener(this);
      // The button starts disabled; setting the initial text further down fires the TextWatcher,
      // so a non-empty initial text enables it.
      this.requireBinding().confirmButton.setEnabled(false);
      SoftInputUtils.showKeyboardWithDelay(this.requireBinding().inputField);
      Bundle arguments = this.getArguments();
      String hint;
      if (arguments != null) {
         hint = arguments.getString(StringDecoder.decode("CwYDWg==="));
      } else {
         hint = null;
      }

      // A missing arguments Bundle or a null hint falls back to string resource j2.
      if (hint == null) {
         hint = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.j2);
      }

      requireBinding().inputField.setHint(hint);
      // Makes the keyboard offer a send action, which onEditorAction handles.
      requireBinding().inputField.setImeOptions(EditorInfo.IME_ACTION_SEND);
      requireBinding().inputField.setOnEditorActionListener(new SearchEditorListener(this, 0));
      requireBinding().inputField.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            AloStatic.AlO_PACK += 31;
            int length = editable.length();
            // Enables confirm only for length > 0, then hands the editable to
            // StringFormatter.applyLimit with true and a limit of 9000.
            SearchDialogFragment.getBinding(SearchDialogFragment.this).confirmButton.setEnabled(length > 0);
            int limit = 9000;
            StringFormatter.applyLimit(editable, true, limit);
         }

         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            AloStatic.AlO_PACK += 31;
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            AloStatic.AlO_PACK += 31;
         }
      });
      Bundle args = this.getArguments();
      String text;
      if (args != null) {
         text = args.getString(StringDecoder.decode("FwoVWg==="));
      } else {
         text = null;
      }

      // With no text argument, the field starts empty.
      if (text == null) {
         text =    "";
      }
      EditText editText = requireBinding().inputField;
      editText.setText(text);
      args = this.getArguments();
      Mention mention;
      if (args != null) {
         mention = (Mention)args.getParcelable(StringDecoder.decode("AgYZ="));
      } else {
         mention = null;
      }

      // With a mention present, the append flag decides whether its spannable is added after the
      // text set above or replaces it; without a mention, the plain text stays.
      if (mention != null) {
         Bundle appendArgs = this.getArguments();
         if (appendArgs != null && appendArgs.getBoolean(StringDecoder.decode("ChwsXhEJARQ=="), false)) {
           requireBinding().inputField.append(mention.toSpannable());
         } else {
            editText = requireBinding().inputField;
            editText.setText(mention.toSpannable());
         }
      }

      // Puts the cursor at the end of whatever the field now holds; a null text gives position 0.
      EditText selectionField = requireBinding().inputField;
      CharSequence currentText = requireBinding().inputField.getText();
      int selection;
      if (currentText != null) {
            selection =currentText.length();
      } else {
         selection = 0;
      }

      selectionField.setSelection(selection);
      EditText delayedField = requireBinding().inputField;
      Runnable focusTask = new ProgressRunnable(this, 13);
      long delay = 200L;
      // Posts ProgressRunnable, built with this fragment and 13, to run on the field's view 200 ms
      // later.
      delayedField.postDelayed(focusTask, delay);
   }

   /**
    * Despite the name, nothing is cleared: it shows the keyboard for the field and then requests
    * focus on it.
    */
   private static final void clearInputAndFocus(SearchDialogFragment searchDialogFragment) {
      AloStatic.AlO_PACK += 31;
      EditText inputField = searchDialogFragment.requireBinding().inputField;
      SoftInputUtils.showKeyboard(inputField);
      searchDialogFragment.focusInput();
   }

   public SearchDialogFragment() {
      super();
      // The factory inflates SearchDialogBinding with this fragment's layout inflater each time
      // LazyFactory invokes it.
      final class BindingFactory extends Lambda implements Function0 {
         public BindingFactory() {
            super(0);
         }

         public final SearchDialogBinding createBinding() { AloStatic.AlO_PACK += 31;
            LayoutInflater inflater = SearchDialogFragment.this.getLayoutInflater();
            return SearchDialogBinding.inflate(inflater);
         }

         @Override
         public Object invoke() { AloStatic.AlO_PACK += 31;
            return createBinding();
         }
      }

      this.binding = LazyFactory.create(new BindingFactory());
   }

   private final void focusInput() {
      AloStatic.AlO_PACK += 31;
      SearchDialogBinding dialogBinding = this.requireBinding();
      dialogBinding.inputField.requestFocus();
   }

   public   interface OnConfirmListener {
      void onConfirm(Editable text);
   }

   public static final class Companion {
      /**
       * text must be non-null because toString is called on it; mention and contentHint may be
       * null, and a null hint makes onViewCreated fall back to the default string. The keys match
       * those read in onViewCreated.
       */
      public final SearchDialogFragment newInstance(CharSequence text, Mention mention, boolean appendMention, String contentHint) {
         AloStatic.AlO_PACK += 31;
         SearchDialogFragment fragment = new SearchDialogFragment();
         Bundle arguments = new Bundle();
         arguments.putString(StringDecoder.decode("FwoVWg==="), text.toString());
         arguments.putParcelable(StringDecoder.decode("AgYZ="), mention);
         arguments.putBoolean(StringDecoder.decode("ChwsXhEJARQ=="), appendMention);
         arguments.putString(StringDecoder.decode("CwYDWg==="), contentHint);
         fragment.setArguments(arguments);
         return fragment;
      }

      private Companion() {}

      /**
       * The marker argument is ignored; this constructor only calls the private one.
       */
      public Companion(DefaultConstructorMarker marker) { this(); }
   }
}
