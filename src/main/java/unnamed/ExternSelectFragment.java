/*
 * Lets the user pick a profile height on a wheel and save it. The constructor fills items with 63
 * strings, onCreateView inflates the layout and binds the views through initViews, and
 * onViewCreated connects the wheel to adapter and sets the starting choice from the profile in the
 * view model. Wheel selections update selectedValue and the title, and mark ivChoose as selected
 * while they differ from savedValue. Tapping ivChoose then either saves through the view model or
 * posts false to its save result. The view getters throw until initViews has run, so onViewCreated
 * and both listeners depend on onCreateView coming first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.tranlsate.SnsCapaSmartalbumAimodelDownloadFailView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Wheel picker offering the values 140–201 plus one placeholder entry. It shows the profile height
 * from the view model and saves a changed choice through commonSave.
 */
public final class ExternSelectFragment extends BaseFragment2 {

    /**
     * Key passed to commonSave in onChooseClicked; assigned once in the static initializer.
     */
    public static final String FIELD_KEY;

    /**
     * Marks the no-value entry; the constructor builds its matching list entry with the same
     * decode call, so items.indexOf(placeholder) finds it.
     */
    public final String placeholder = StringDecoder.decode("TkI==");
    /**
     * Current wheel choice; compared with savedValue to decide whether ivChoose is selected.
     */
    public String selectedValue = placeholder;
    /**
     * Value taken from the profile in onViewCreated, or placeholder when the height is not
     * positive.
     */
    public String savedValue = placeholder;
    /**
     * Filled once in the constructor and not changed afterwards by the shown code; adapter reads
     * it by index.
     */
    public final ArrayList<String> items = new ArrayList<>();
    public final ItemAdapter adapter;
    public View rootView;
    public SnsCapaSmartalbumAimodelDownloadFailView wheelView;
    public ImageView ivImage;
    public TextView tvTitle;
    public ImageView ivChoose;

    static {
        new Companion(null);
        FIELD_KEY = StringDecoder.decode("CwoESQkY=");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Supplies the wheel picker with the entries of the item list.
    public final class ItemAdapter extends SnsCapaSmartalbumAimodelDownloadFailView.WheelDataSource {
        @Override
        public String getItem(int index) {
            AloStatic.AlO_PACK += 31;
            // Throws IndexOutOfBoundsException for an index outside 0..62, since items holds 63
            // entries.
            return getItems().get(index);
        }

        @Override
        public int getItemCount() {
            AloStatic.AlO_PACK += 31;
            return getItems().size();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
    }

    public TagStore createBaseViewModel() {
        AloStatic.AlO_PACK += 31;
        return createViewModel();
    }

    public final List<String> getItems() {
        AloStatic.AlO_PACK += 31;
        return items;
    }

    /**
     * Like the other view getters, this throws while the field is unset, that is, before initViews
     * has run in onCreateView.
     */
    public final ImageView getIvChoose() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.ivChoose;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivChoose");
        return null;
    }

    public final ImageView getIvImage() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.ivImage;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivImage");
        return null;
    }

    public final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        return null;
    }

    public ProfileTagViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        // Obtains the view model scoped to this fragment; the check rejects a null result before
        // the cast.
        ProfileTagViewModel viewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "getViewModel(this, ExternViewModel::class.java)");
        return (ProfileTagViewModel) (viewModel);
    }

    public final SnsCapaSmartalbumAimodelDownloadFailView getWheelView() {
        AloStatic.AlO_PACK += 31;
        SnsCapaSmartalbumAimodelDownloadFailView wheelPickerView = this.wheelView;
        if (wheelPickerView != null) {
            return wheelPickerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wheelView");
        return null;
    }

    public final void setIvChoose(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        ivChoose = imageView;
    }

    public final void setIvImage(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        ivImage = imageView;
    }

    /**
     * Only checks for null and stores nothing; setTvTitleSub behaves the same way.
     */
    public final void setIvRule(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
    }

    public final void setTvTitle(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        tvTitle = textView;
    }

    public final void setTvTitleSub(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
    }

    public final void setWheelView(SnsCapaSmartalbumAimodelDownloadFailView wheelPickerView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(wheelPickerView, "<set-?>");
        wheelView = wheelPickerView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching to the container; the fragment system attaches the returned
        // view.
        View inflate = layoutInflater.inflate(R.layout.a6, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…height, container, false)");
        rootView = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            inflate = null;
        }
        // Must run here, before onViewCreated, because the getters used there throw until these
        // views are set.
        initViews(inflate);
        View view = rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            return null;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView tvTitle = getTvTitle();
        String titleFormat = getString(R.string.b8);
        tvTitle.setText(StringFormatter.format(titleFormat, StringDecoder.decode("TUE=="), ""));
        ImageLoader2.getInstance().cancelImage(R.drawable.ajh, getIvImage());
        getWheelView().setDataSource(adapter);
        // The listeners call static helpers with this fragment, so each callback reads the
        // fragment's current fields.
        getWheelView().setOnItemSelectedListener((picker, index) -> onItemSelected(this, picker, index));
        getIvChoose().setOnClickListener(clicked -> onChooseClicked(this, clicked));
        ProfileTagViewModel externViewModel = (ProfileTagViewModel) this.viewModel;
        androidx.core.util.Pair<Boolean, UserProfile2> state;
        UserProfile2 profileInfo;
        int height;
        // A missing view model, LiveData value or profile all count as height 0.
        if (externViewModel != null && (state = externViewModel.getUserInfoState().getValue()) != null
                && (profileInfo = state.second) != null) {
            height = profileInfo.getHeightValue();
        } else {
            height = 0;
        }
        String placeholder = this.placeholder;
        // Example: a height of 172 gives savedValue "172"; a height of 0 or below gives the
        // placeholder.
        savedValue = height > 0 ? String.valueOf(height) : placeholder;
        // The kc suffix is shown only when a real height is saved.
        getTvTitle().setText(StringFormatter.format(getString(R.string.b8),
                Intrinsics.areEqual(savedValue, placeholder) ? StringDecoder.decode("TUE==") : savedValue,
                !Intrinsics.areEqual(savedValue, placeholder) ? getString(R.string.kc) : ""));
        // With gender 1, a height of 172 sits at index 33 (172 - 140 + 1, one slot past the
        // placeholder at 20); a height outside 140..201 is not found, and the wheel falls back to
        // index 0, which shows 140.
        int indexOf = items.indexOf(savedValue);
        getWheelView().setCurrentItem(indexOf >= 0 ? indexOf : 0);
    }

    private static final void onItemSelected(ExternSelectFragment fragment, SnsCapaSmartalbumAimodelDownloadFailView picker, int index) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String item = fragment.adapter.getItem(index);
        Intrinsics.checkNotNullExpressionValue(item, "adapter.getItem(index)");
        fragment.selectedValue = item;
        // The check mark is lit only while the wheel differs from the saved value, and
        // onChooseClicked uses that state to choose between saving and reporting no change.
        fragment.getIvChoose().setSelected(!Intrinsics.areEqual(fragment.savedValue, fragment.selectedValue));
        // Shows the chosen entry as it is and adds the kc suffix unless the placeholder is chosen.
        fragment.getTvTitle().setText(StringFormatter.format(fragment.getString(R.string.b8),
                fragment.adapter.getItem(index),
                Intrinsics.areEqual(fragment.selectedValue, fragment.placeholder) ? "" : fragment.getString(R.string.kc)));
    }

    private static final void onChooseClicked(ExternSelectFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Selected means the choice differs from savedValue; a chosen placeholder is sent as a
        // separate decoded string, not as itself.
        if (fragment.getIvChoose().isSelected()) {
            ProfileTagViewModel externViewModel = (ProfileTagViewModel) fragment.viewModel;
            String value = Intrinsics.areEqual(fragment.placeholder, fragment.selectedValue)
                    ? StringDecoder.decode("Uw===") : fragment.selectedValue;
            externViewModel.commonSave(FIELD_KEY, value);
        } else {
            ((ProfileTagViewModel) fragment.viewModel).getSaveResult().setValue(Boolean.FALSE);
        }
    }

    private final void initViews(View rootView) {
        AloStatic.AlO_PACK += 31;
        // Each view must exist in the inflated layout; a missing id fails the not-null check right
        // away.
        View ivImage = rootView.findViewById(R.id.alo_ivImage);
        Intrinsics.checkNotNullExpressionValue(ivImage, "view.findViewById(R.id.alo_ivImage)");
        setIvImage((ImageView) (ivImage));
        View tvTitle = rootView.findViewById(R.id.ayh);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "view.findViewById(R.id.alo_tvTitle)");
        setTvTitle((TextView) (tvTitle));
        View tvTitleSub = rootView.findViewById(R.id.ayj);
        Intrinsics.checkNotNullExpressionValue(tvTitleSub, "view.findViewById(R.id.alo_tvTitleSub)");
        setTvTitleSub((TextView) (tvTitleSub));
        View ivRule = rootView.findViewById(R.id.to);
        Intrinsics.checkNotNullExpressionValue(ivRule, "view.findViewById(R.id.alo_ivRule)");
        setIvRule((ImageView) (ivRule));
        View wheelView = rootView.findViewById(R.id.bny);
        Intrinsics.checkNotNullExpressionValue(wheelView, "view.findViewById(R.id.alo_wheelView)");
        setWheelView((SnsCapaSmartalbumAimodelDownloadFailView) (wheelView));
        View ivChoose = rootView.findViewById(R.id.ph);
        Intrinsics.checkNotNullExpressionValue(ivChoose, "view.findViewById(R.id.alo_ivChoose)");
        setIvChoose((ImageView) (ivChoose));
    }

    public ExternSelectFragment() {
        int index = 0;
        // The placeholder slot is index 20 when getGender() returns 1, and index 30 otherwise.
        int position = Profile24XYPHProfileServiceRouter.getInstance().getGender() == 1 ? 20 : 30;
        while (true) {
            int next = index + 1;
            // Before the slot an index maps to 140 + index, and after it to 139 + index, so no
            // number is skipped: with slot 20, index 19 is 159, index 20 is the placeholder, index
            // 21 is 160, and index 62 is 201.
            items.add(position == index ? StringDecoder.decode("TkI==") : String.valueOf(index + 140 + (index > position ? -1 : 0)));
            // Stops after index 62 has been added, giving 63 entries.
            if (next <= 62) {
                index = next;
            } else {
                break;
            }
        }
        // Built after the loop, so the adapter sees the full list.
        adapter = new ItemAdapter();
    }
}
