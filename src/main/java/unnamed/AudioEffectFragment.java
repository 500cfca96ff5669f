package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


/**
 * Dialog fragment for the voice effect mode, pitch offset and vocal and accompaniment levels.
 * Every setting is read from and written straight to static fields in ChatAudioPresenter, so
 * values persist after the dialog closes; the fragment itself holds only view references.
 */
public final class AudioEffectFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * These four copy the presenter's values when the fragment object is constructed, before any
     * view exists. onDismiss compares against them, so a setting changed and then set back to its
     * starting value sends no event.
     */
    public final int initialMode = ChatAudioPresenter.pendingMode;
    public final int initialPitch = ChatAudioPresenter.sessionOffset;
    public final int initialVocals = ChatAudioPresenter.bufferSize;
    public final int initialAccompany = ChatAudioPresenter.gainLevel;

    public RelativeLayout layoutNormal;
    public RelativeLayout layoutKTV;
    public RelativeLayout layoutTheatre;
    public RelativeLayout layoutFar;

    public TextView tvNormal;

    public TextView tvKTV;

    public TextView tvTheatre;

    public TextView tvFar;

    public TextView tvReduce;

    public TextView tvAdd;

    public TextView tvUpAndDown;

    public TextView tvTone;

    public TextView tvVocals;

    public TextView tvAccompany;

    public SeekBar seekBarVocals;

    public SeekBar seekBarAccompany;

    public ImageView ivNormalSelect;

    public ImageView ivKTVSelect;

    public ImageView ivTheatreSelect;

    public ImageView ivFarSelect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself; attaching here as well would give the view a parent too early.
        return inflater.inflate(R.layout.p8, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // All views must be bound before the setup below, because every getter calls
        // Intrinsics.throwUninitializedPropertyAccessException with the field name while its field
        // is still null.
        View view2 = view.findViewById(R.id.sf);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.alo_ivNormal)");
        setIvNormal((ImageView) view2);

        View view3 = view.findViewById(R.id.sg);
        Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.alo_ivNormalSelect)");
        setIvNormalSelect((ImageView) view3);

        View view4 = view.findViewById(R.id.aum);
        Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.alo_tvNormal)");
        setTvNormal((TextView) view4);

        View view5 = view.findViewById(R.id.a25);
        Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.alo_layoutNormal)");
        setLayoutNormal((RelativeLayout) view5);

        View view6 = view.findViewById(R.id.rl);
        Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.alo_ivKTV)");
        setIvKTV((ImageView) view6);

        View view7 = view.findViewById(R.id.rm);
        Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.alo_ivKTVSelect)");
        setIvKTVSelect((ImageView) view7);

        View view8 = view.findViewById(R.id.ask);
        Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.alo_tvKTV)");
        setTvKTV((TextView) view8);

        View view9 = view.findViewById(R.id.a21);
        Intrinsics.checkNotNullExpressionValue(view9, "view.findViewById(R.id.alo_layoutKTV)");
        setLayoutKTV((RelativeLayout) view9);

        View view10 = view.findViewById(R.id.u_);
        Intrinsics.checkNotNullExpressionValue(view10, "view.findViewById(R.id.alo_ivTheatre)");
        setIvTheatre((ImageView) view10);

        View view11 = view.findViewById(R.id.ua);
        Intrinsics.checkNotNullExpressionValue(view11, "view.findViewById(R.id.alo_ivTheatreSelect)");
        setIvTheatreSelect((ImageView) view11);

        View view12 = view.findViewById(R.id.ay0);
        Intrinsics.checkNotNullExpressionValue(view12, "view.findViewById(R.id.alo_tvTheatre)");
        setTvTheatre((TextView) view12);

        View view13 = view.findViewById(R.id.a2a);
        Intrinsics.checkNotNullExpressionValue(view13, "view.findViewById(R.id.alo_layoutTheatre)");
        setLayoutTheatre((RelativeLayout) view13);

        View view14 = view.findViewById(R.id.qg);
        Intrinsics.checkNotNullExpressionValue(view14, "view.findViewById(R.id.alo_ivFar)");
        setIvFar((ImageView) view14);

        View view15 = view.findViewById(R.id.qh);
        Intrinsics.checkNotNullExpressionValue(view15, "view.findViewById(R.id.alo_ivFarSelect)");
        setIvFarSelect((ImageView) view15);

        View view16 = view.findViewById(R.id.aqo);
        Intrinsics.checkNotNullExpressionValue(view16, "view.findViewById(R.id.alo_tvFar)");
        setTvFar((TextView) view16);

        View view17 = view.findViewById(R.id.a1z);
        Intrinsics.checkNotNullExpressionValue(view17, "view.findViewById(R.id.alo_layoutFar)");
        setLayoutFar((RelativeLayout) view17);

        View view18 = view.findViewById(R.id.ayv);
        Intrinsics.checkNotNullExpressionValue(view18, "view.findViewById(R.id.alo_tvUpAndDown)");
        setTvUpAndDown((TextView) view18);

        View view19 = view.findViewById(R.id.avz);
        Intrinsics.checkNotNullExpressionValue(view19, "view.findViewById(R.id.alo_tvReduce)");
        setTvReduce((TextView) view19);

        View view20 = view.findViewById(R.id.aym);
        Intrinsics.checkNotNullExpressionValue(view20, "view.findViewById(R.id.alo_tvTone)");
        setTvTone((TextView) view20);

        View view21 = view.findViewById(R.id.ao1);
        Intrinsics.checkNotNullExpressionValue(view21, "view.findViewById(R.id.alo_tvAdd)");
        setTvAdd((TextView) view21);

        View view22 = view.findViewById(R.id.azi);
        Intrinsics.checkNotNullExpressionValue(view22, "view.findViewById(R.id.alo_tvVocals)");
        setTvVocals((TextView) view22);

        View view23 = view.findViewById(R.id.ak8);
        Intrinsics.checkNotNullExpressionValue(view23, "view.findViewById(R.id.alo_seekBarVocals)");
        setSeekBarVocals((SeekBar) view23);

        View view24 = view.findViewById(R.id.anu);
        Intrinsics.checkNotNullExpressionValue(view24, "view.findViewById(R.id.alo_tvAccompany)");
        setTvAccompany((TextView) view24);

        View view25 = view.findViewById(R.id.ak7);
        Intrinsics.checkNotNullExpressionValue(view25, "view.findViewById(R.id.alo_seekBarAccompany)");
        setSeekBarAccompany((SeekBar) view25);

        getTvNormal().setText(Profile24XYPHProfileServiceRouter.getString(R.string.auk));
        getLayoutNormal().setOnClickListener(this);

        getTvKTV().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a51));
        getLayoutKTV().setOnClickListener(this);

        getTvTheatre().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aws));
        getLayoutTheatre().setOnClickListener(this);

        getTvFar().setText(Profile24XYPHProfileServiceRouter.getString(R.string.sx));
        getLayoutFar().setOnClickListener(this);

        getTvUpAndDown().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a5d));
        getTvVocals().setText(Profile24XYPHProfileServiceRouter.getString(R.string.b1h));
        getTvAccompany().setText(Profile24XYPHProfileServiceRouter.getString(R.string.am));
        // Under right-to-left layout the reduce and add backgrounds are swapped, so each button's
        // drawable matches its mirrored side.
        if (StringFormatter.isRtl()) {
            getTvReduce().setBackgroundResource(R.drawable.azj);
            getTvAdd().setBackgroundResource(R.drawable.azg);
        } else {
            getTvReduce().setBackgroundResource(R.drawable.azg);
            getTvAdd().setBackgroundResource(R.drawable.azj);
        }
        // Both thumbs share this 15 dp size. The radius is an integer division done before the
        // float conversion, so an odd size rounds down: 45 px and 44 px both give 22.0f.
        int thumbSize = DensityUtils2.dpToPx(15.0f);
        GradientDrawable seekThumbBg = new GradientDrawable();
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        seekThumbBg.setColor(ContextCompat.getColor(context, R.color.ev));
        seekThumbBg.setSize(thumbSize, thumbSize);
        float thumbRadius = thumbSize / 2;
        seekThumbBg.setCornerRadius(thumbRadius);
        getSeekBarAccompany().setThumb(seekThumbBg);

        // Each SeekBar gets its own GradientDrawable. A Drawable keeps its bounds per instance, so
        // one instance shared by two seek bars would have a single position for both thumbs.
        GradientDrawable vocalsThumbBg = new GradientDrawable();
        Context vocalsContext = getContext();
        Intrinsics.checkNotNull(vocalsContext);
        vocalsThumbBg.setColor(ContextCompat.getColor(vocalsContext, R.color.ev));
        vocalsThumbBg.setSize(thumbSize, thumbSize);
        vocalsThumbBg.setCornerRadius(thumbRadius);
        getSeekBarVocals().setThumb(vocalsThumbBg);

        // This text is replaced by adjustTone(0) at the end of this method, which writes the
        // current offset.
        getTvTone().setText(StringDecoder.decode("Uw==="));
        getTvReduce().setOnClickListener(this);
        getTvAdd().setOnClickListener(this);

        // Vocals run from 0 to 200, and onDismiss buckets them around 100. Progress is set before
        // the listener is attached, so restoring the stored value does not call
        // ChatAudioPresenter.setBufferSize.
        getSeekBarVocals().setMax(200);
        getSeekBarVocals().setProgress(ChatAudioPresenter.bufferSize);
        getSeekBarVocals().setOnSeekBarChangeListener(new VocalsSeekListener());

        // Accompaniment runs from 0 to 100, and onDismiss buckets it around 45. Progress is set
        // before the listener, for the same reason as above.
        getSeekBarAccompany().setMax(100);
        getSeekBarAccompany().setProgress(ChatAudioPresenter.gainLevel);
        getSeekBarAccompany().setOnSeekBarChangeListener(new AccompanySeekListener());

        // Called with 0 so the label and the two buttons reflect the offset ChatAudioPresenter
        // already holds.
        adjustTone(0);
        // Passing the current mode hides and then re-shows the same marker, which leaves exactly
        // its check mark visible.
        selectMode(ChatAudioPresenter.pendingMode);
    }

    // Tone can be shifted between -6 and 6; the buttons are disabled at the limits
    public final void adjustTone(int delta) {
        AloStatic.AlO_PACK += 31;
        // The label and the limit checks read sessionOffset after the change rather than adding
        // delta locally, so they show whatever value ChatAudioPresenter kept.
        ChatAudioPresenter.addOffset(delta);
        getTvTone().setText(String.valueOf(ChatAudioPresenter.sessionOffset));
        int offset = ChatAudioPresenter.sessionOffset;
        // At -6 or below only add stays enabled, and at 6 or above only reduce. Anything in
        // between enables both.
        if (offset <= -6) {
            getTvReduce().setEnabled(false);
            getTvAdd().setEnabled(true);
        } else if (offset >= 6) {
            getTvAdd().setEnabled(false);
            getTvReduce().setEnabled(true);
        } else {
            getTvAdd().setEnabled(true);
            getTvReduce().setEnabled(true);
        }
    }

    /**
     * Mode codes as used by onClick: -1 normal, 42 KTV, 46 theatre, 90 far. The old mode's marker
     * is hidden before setMode and the new one is shown after it. In the reverse order the
     * previous check mark would stay visible. A code outside these four hides or shows nothing.
     */
    public final void selectMode(int mode) {
        AloStatic.AlO_PACK += 31;
        // Reads pendingMode rather than mode, because this step needs the value from before the
        // change.
        switch (ChatAudioPresenter.pendingMode) {
            case -1:
                // 8 is View.GONE, so a hidden marker takes no space.
                getIvNormalSelect().setVisibility(View.GONE);
                break;
            case 42:
                getIvKTVSelect().setVisibility(View.GONE);
                break;
            case 46:
                getIvTheatreSelect().setVisibility(View.GONE);
                break;
            case 90:
                getIvFarSelect().setVisibility(View.GONE);
                break;
        }

        ChatAudioPresenter.setMode(mode);

        // Reads the presenter again after setMode, so the shown marker follows the stored mode
        // rather than the argument.
        switch (ChatAudioPresenter.pendingMode) {
            case -1:
                // 0 is View.VISIBLE.
                getIvNormalSelect().setVisibility(View.VISIBLE);
                break;
            case 42:
                getIvKTVSelect().setVisibility(View.VISIBLE);
                break;
            case 46:
                getIvTheatreSelect().setVisibility(View.VISIBLE);
                break;
            case 90:
                getIvFarSelect().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Every view getter follows this pattern: it returns the field bound in onViewCreated, and
     * before binding it calls Intrinsics.throwUninitializedPropertyAccessException with the field
     * name.
     */
    public final ImageView getIvNormalSelect() {
        AloStatic.AlO_PACK += 31;
        ImageView view = this.ivNormalSelect;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivNormalSelect");
        return null;
    }

    public final ImageView getIvKTVSelect() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.ivKTVSelect;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivKTVSelect");
        return null;
    }

    public final ImageView getIvTheatreSelect() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.ivTheatreSelect;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivTheatreSelect");
        return null;
    }

    public final ImageView getIvFarSelect() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.ivFarSelect;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivFarSelect");
        return null;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "v");
        // These are the ids bound in onViewCreated: a1z layoutFar, a21 layoutKTV, a25
        // layoutNormal, a2a layoutTheatre, ao1 tvAdd, avz tvReduce. Clicks on any other id are
        // ignored.
        switch (view.getId()) {
            case R.id.a1z:
                selectMode(90);
                break;
            case R.id.a21:
                selectMode(42);
                break;
            case R.id.a25:
                selectMode(-1);
                break;
            case R.id.a2a:
                selectMode(46);
                break;
            case R.id.ao1:
                adjustTone(1);
                break;
            case R.id.avz:
                adjustTone(-1);
                break;
        }
    }

    // Reports each setting that changed while the dialog was open
    @Override
    public void onDismiss(DialogInterface dialog) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The current mode is compared with the snapshot taken at construction. A mode outside the
        // four known codes sends no event.
        int mode = ChatAudioPresenter.pendingMode;
        if (initialMode != mode) {
            switch (mode) {
                case -1:
                    EventTracker.track(627);
                    break;
                case 42:
                    EventTracker.track(628);
                    break;
                case 46:
                    EventTracker.track(629);
                    break;
                case 90:
                    EventTracker.track(630);
                    break;
            }
        }
        int pitch = ChatAudioPresenter.sessionOffset;
        if (initialPitch != pitch) {
            // Pitch is bucketed by sign, not by amount. Opening at 2 and closing at 5 sends 632,
            // closing at 0 sends 631, and closing at -3 sends 633.
            if (pitch == 0) {
                EventTracker.track(631);
            } else if (pitch > 0) {
                EventTracker.track(632);
            } else if (pitch < 0) {
                EventTracker.track(633);
            }
        }
        int vocals = ChatAudioPresenter.bufferSize;
        if (initialVocals != vocals) {
            // Vocals are bucketed around 100. Moving from 100 to 150 sends 635, to 60 sends 636,
            // and moving back to exactly 100 from elsewhere sends 634.
            if (vocals == 100) {
                EventTracker.track(634);
            } else if (vocals > 100) {
                EventTracker.track(635);
            } else if (vocals < 100) {
                EventTracker.track(636);
            }
        }
        int accompany = ChatAudioPresenter.gainLevel;
        if (initialAccompany != accompany) {
            // Accompaniment is bucketed around 45: exactly 45 sends 637, above it sends 638, and
            // below it sends 639.
            if (accompany == 45) {
                EventTracker.track(637);
            } else if (accompany > 45) {
                EventTracker.track(638);
            } else if (accompany < 45) {
                EventTracker.track(639);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument only reaches the private constructor and is otherwise unused.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call creates a new fragment with an empty argument Bundle. All state comes from
         * ChatAudioPresenter, not from the arguments.
         */
        public final AudioEffectFragment create() {
            AloStatic.AlO_PACK += 31;
            Bundle pendingPayload = new Bundle();
            AudioEffectFragment frag = new AudioEffectFragment();
            frag.setArguments(pendingPayload);
            return frag;
        }
    }

    public final RelativeLayout getLayoutNormal() {
        AloStatic.AlO_PACK += 31;
        RelativeLayout relativeLayout = this.layoutNormal;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutNormal");
        return null;
    }

    public final RelativeLayout getLayoutKTV() {
        AloStatic.AlO_PACK += 31;
        RelativeLayout relativeLayout = this.layoutKTV;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutKTV");
        return null;
    }

    public final RelativeLayout getLayoutTheatre() {
        AloStatic.AlO_PACK += 31;
        RelativeLayout relativeLayout = this.layoutTheatre;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutTheatre");
        return null;
    }

    public final RelativeLayout getLayoutFar() {
        AloStatic.AlO_PACK += 31;
        RelativeLayout relativeLayout = this.layoutFar;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutFar");
        return null;
    }

    public final TextView getTvNormal() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvNormal;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvNormal");
        return null;
    }

    public final TextView getTvKTV() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvKTV;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvKTV");
        return null;
    }

    public final TextView getTvTheatre() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvTheatre;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTheatre");
        return null;
    }

    public final TextView getTvFar() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvFar;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvFar");
        return null;
    }

    public final TextView getTvReduce() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvReduce;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvReduce");
        return null;
    }

    public final TextView getTvAdd() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvAdd;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvAdd");
        return null;
    }

    public final TextView getTvTone() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvTone;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTone");
        return null;
    }

    public final TextView getTvUpAndDown() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvUpAndDown;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvUpAndDown");
        return null;
    }

    public final TextView getTvVocals() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvVocals;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvVocals");
        return null;
    }

    public final TextView getTvAccompany() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvAccompany;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvAccompany");
        return null;
    }

    public final SeekBar getSeekBarVocals() {
        AloStatic.AlO_PACK += 31;
        SeekBar seekBar = this.seekBarVocals;
        if (seekBar != null) {
            return seekBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("seekBarVocals");
        return null;
    }

    public final SeekBar getSeekBarAccompany() {
        AloStatic.AlO_PACK += 31;
        SeekBar seekBar = this.seekBarAccompany;
        if (seekBar != null) {
            return seekBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("seekBarAccompany");
        return null;
    }

    public final void setSeekBarAccompany(SeekBar seekBar) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(seekBar, "<set-?>");
        this.seekBarAccompany = seekBar;
    }

    public final void setLayoutNormal(RelativeLayout layout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.layoutNormal = layout;
    }

    public final void setLayoutKTV(RelativeLayout layout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.layoutKTV = layout;
    }

    public final void setLayoutTheatre(RelativeLayout layout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.layoutTheatre = layout;
    }

    public final void setLayoutFar(RelativeLayout layout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.layoutFar = layout;
    }

    public final void setTvNormal(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvNormal = textView;
    }

    public final void setTvKTV(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvKTV = textView;
    }

    public final void setTvTheatre(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTheatre = textView;
    }

    public final void setTvFar(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvFar = textView;
    }

    public final void setTvReduce(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvReduce = textView;
    }

    public final void setTvAdd(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvAdd = textView;
    }

    public final void setTvTone(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTone = textView;
    }

    public final void setTvVocals(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvVocals = textView;
    }

    public final void setTvUpAndDown(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvUpAndDown = textView;
    }

    public final void setTvAccompany(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvAccompany = textView;
    }

    public final void setSeekBarVocals(SeekBar seekBar) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(seekBar, "<set-?>");
        this.seekBarVocals = seekBar;
    }

    public final void setIvNormalSelect(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivNormalSelect = imageView;
    }

    public final void setIvKTVSelect(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivKTVSelect = imageView;
    }

    public final void setIvTheatre(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
    }

    public final void setIvTheatreSelect(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivTheatreSelect = imageView;
    }

    public final void setIvFar(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
    }

    public final void setIvFarSelect(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivFarSelect = imageView;
    }

    public final void setIvNormal(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
    }

    public final void setIvKTV(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
    }
}
