/*
 * Supplies a RecyclerView with rows built from MenuItemState items. Each item's integer type picks
 * both the row layout in createItemView and the fill logic in bindItem. ListAdapter diffs
 * submitted lists with the item callback given to the constructor. getItemViewType reads the type
 * back through getItemOrNull, and onCreateViewHolder and onBindViewHolder forward to
 * createItemView and bindItem. Clicks on a row, and for some types on its R.id.o1 view, go to the
 * one ItemClickListener in the listener field, read at click time, together with the holder's
 * current adapter position; a nested TextAdapter renders a plain list of objects as styled text
 * rows.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import kotlin.jvm.internal.Intrinsics;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Extends the raw ListAdapter, so every item read needs a cast to MenuItemState; getItemOrNull is
 * where positions are bounds-checked and cast.
 */
public final class ItemAdapter extends ListAdapter {
    // Unused padding members.
    public transient float floatPad;
    public transient char charPad;
    public transient long longPad;

    static {
        // Runs once when the class is loaded, before the first adapter is constructed, so
        // DensityUtils2 is initialised before any holder is built here.
        DensityUtils2.init(19.33f);
    }

    public ItemAdapter() {
        // The callback drives list diffing: identity decides which rows persist across a submitted
        // list, then the content fields decide whether a persisting row is bound again.
        super(new DiffUtil.ItemCallback() {
            public transient int intPad;
            public transient float floatPad;

            public float pad() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float padFloat(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @SuppressLint("DiffUtilEquals")
            public boolean sameContents(MenuItemState oldItem, MenuItemState newItem) {
                AloStatic.AlO_PACK += 31;
                return oldItem.type == newItem.type && oldItem.selected == newItem.selected
                        && oldItem.isEnabled() == newItem.isEnabled()
                        && StringFormatter.isEqual(oldItem.payload, newItem.payload);
            }

            // Compares by identity, not equality: a new MenuItemState with equal fields counts as
            // a different item, so swapping in a new object gives a removal plus an insertion
            // rather than a change.
            public boolean sameItem(MenuItemState oldItem, MenuItemState newItem) {
                AloStatic.AlO_PACK += 31;
                return oldItem == newItem;
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                AloStatic.AlO_PACK += 31;
                // Both arguments are cast to MenuItemState, so a list holding any other type fails
                // here with ClassCastException during diffing.
                return sameItem((MenuItemState) oldItem, (MenuItemState) newItem);
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                AloStatic.AlO_PACK += 31;
                return sameContents((MenuItemState) oldItem, (MenuItemState) newItem);
            }
        });
    }

    /**
     * Example: with three items, position 3 makes getItemOrNull return null, so the type is 16; a
     * non-MenuItemState element makes the cast inside getItemOrNull throw, and the catch also maps
     * that to 16. No case in createItemView handles 16, so such positions get the hidden
     * placeholder holder.
     */
    @Override
    public int getItemViewType(int position) {
        AloStatic.AlO_PACK += 31;
        // 16 is the fallback view type for missing items.
        try {
            MenuItemState item = this.getItemOrNull(position);
            if (item == null)
                return 16;
            // The item's type doubles as the view type, so it must match a case in createItemView;
            // any other value also ends up as the hidden placeholder.
            return item.type;
        } catch (Exception e) {
            return 16;
        }
    }

    /**
     * createItemView returns an ItemViewHolder2 for every view type, which is what lets
     * onBindViewHolder cast without checking.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding passes only the position; bindItem looks the item up again through
        // getItemOrNull, so an out-of-range position binds nothing.
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder2) holder, position);
    }

    public int padFloat(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int padChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int pad() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public MenuItemState getItemOrNull(int position) {
        AloStatic.AlO_PACK += 31;
        // Negative positions, including RecyclerView.NO_POSITION (-1), and positions at or past
        // getItemCount return null instead of throwing; with 3 items only 0, 1 and 2 reach
        // super.getItem.
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return (MenuItemState) super.getItem(position);
    }

    /**
     * The click listeners read this through getListener at the moment of the tap rather than
     * capturing it at creation. So setListener affects rows already on screen, and null silences
     * them.
     */
    public ItemClickListener listener;

    public final ItemClickListener getListener() {
        AloStatic.AlO_PACK += 31;
        return listener;
    }

    /**
     * Fills a holder for the item at position. ViewTypeHolder subclasses bind themselves, and
     * every other holder is filled by the type branches below. A type with no branch keeps only
     * what createItemView set up.
     */
    public void bindItem(final ItemViewHolder2 holder, int position) {
        AloStatic.AlO_PACK += 31;
        final MenuItemState item = this.getItemOrNull(position);
        if (item == null) {
            return;
        }

        // Both icon results are fetched up front for the branches that use them; only the type 28
        // branch checks them for null.
        ApiResult apiResult = item.getIcon();

        ApiResult apiResultSecondary = item.getSecondaryIcon();

        // Sets selected to true on the list's own object each time the item is bound; selected is
        // one of the fields sameContents compares.
        item.selected = true;
        final int type = item.type;

        // The instanceof test comes before every type test, so a ViewTypeHolder receives the
        // adapter, item and position, and no type branch runs for it.
        if (holder instanceof ViewTypeHolder) {
            ((ViewTypeHolder) holder).bind(this, item, position);
        } else if (type == 24) {
            // Types 24, 12 and 25 read the text field directly, while the other branches call
            // getText().
            holder.setText(R.id.a2u, item.text);
        } else if (type == 7 || type == 9) {
            // Types 7 and 9 share the type 1 layout but get a fixed colour bf and keep the icon
            // set when the holder was created.
            holder.setText(R.id.a2u, item.getText());
            holder.setTextColorRes(R.id.a2u, R.color.bf);
        } else if (type == 1) {
            Object payload = item.payload;
            // An IconStyle payload drives the icon. An empty iconUrl with useDefaultIcon picks the
            // display-mode drawable (mode 10 gives b3w, any other mode b3_). An empty iconUrl
            // without useDefaultIcon applies iconColor, and a non-empty iconUrl goes to
            // ImageLoader2.preloadView.
            if (payload != null && payload instanceof IconStyle) {
                IconStyle info = (IconStyle) payload;
                if (StringFormatter.isEmpty(info.iconUrl)) {
                    if (info.useDefaultIcon) {
                        holder.setIconRes(R.id.a2u, StringUtils.getDisplayMode() == 10 ? R.drawable.b3w : R.drawable.b3_);
                    } else {
                        holder.setIconColor(R.id.a2u, info.iconColor);
                    }
                } else {
                    ImageLoader2.getInstance().preloadView(info.iconUrl, holder.getView(R.id.a2u),
                            ImageOptions.DEFAULT);

                }
                // The IconStyle text colour is applied after whichever of the three icon paths
                // ran.
                holder.setTextColor(R.id.a2u, info.textColor);

            } else {
                holder.setTextColorRes(R.id.a2u, R.color.bf);
                holder.setIconRes(R.id.a2u,
                        RoomManager.getInstance().getModePresenter().getMode() == 10 ? R.drawable.b3w : R.drawable.b3_);
            }
            // The text is set last for type 1, whichever icon and colour path was taken.
            holder.setText(R.id.a2u, item.getText());
        } else if (type == 21) {
            holder.setText(R.id.a2u, item.getText());
            holder.setTextColorRes(R.id.a2u, R.color.bl);
        } else if (type == 12) {
            holder.setText(R.id.a2u, item.text);
        } else if (type == 19 || type == 20) {
            // For types 19 and 20, getIcon() must return a result: its message and the item text
            // are combined through a format pattern into bik.
            holder.setText(R.id.bik, StringFormatter.format(StringDecoder.decode("RhxXCxI=="), apiResult.getMessage(), item.text));
            // The selected index is zero-based and shown one-based: an index of 0 displays 1
            // through the adq string. A negative index hides bil with GONE, so it takes no layout
            // space.
            int sin = apiResult.getDetail().getSelectedIndex();
            if (sin >= 0) {
                holder.setVisibility(R.id.bil, View.VISIBLE);
                holder.setText(R.id.bil,
                        StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.adq), String.valueOf(sin + 1)));
            } else {
                holder.setVisibility(R.id.bil, View.GONE);
            }
        } else if (type == 10) {
            // Type 10 also needs getIcon() and its detail to be non-null. o1's checked state
            // follows isEnabled, the error message goes to ayh and the text to axr.
            ImageLoader2.getInstance().cancelImage(item.getIcon().getDetail().getCoverUrl(),
                    (ImageView) holder.getView(R.id.alo_ivImage));
            holder.setChecked(R.id.o1, item.isEnabled());
            holder.setText(R.id.ayh, apiResult.getErrorMessage());
            holder.setText(R.id.axr, item.getText());
        } else if (type == 27) {
            holder.setText(R.id.ayh, item.getIcon().getErrorMessage());
            ImageLoader2.getInstance().cancelImage(item.getIcon().getDetail().getCoverUrl(),
                    (ImageView) holder.getView(R.id.alo_ivImage));
            holder.setChecked(R.id.o1, item.isEnabled());
        } else if (type == 14) {
            // Only the checked state changes from item to item; the icon, the image and the asq
            // label are fixed when the holder is created.
            holder.setChecked(R.id.o1, item.isEnabled());
        } else if (type == 17) {
            holder.setText(R.id.apf, item.getText());
            holder.setChecked(R.id.o1, item.isEnabled());
            // Loads a9s into o1 when the item is enabled and a9r otherwise, so the image tracks
            // the checked state set on the line above.
            ImageLoader2.getInstance().loadImage(item.isEnabled() ? R.drawable.a9s : R.drawable.a9r,
                    (ImageView) holder.getView(R.id.o1),
                    StringUtils.createOptions(true).setTransformer(StringFormatter.defaultTransformation()).build());
        } else if (type == 25) {
            holder.setText(R.id.apf, item.text);
        } else if (type == 28) {
            holder.setText(R.id.apf, item.getText());
            // Either icon may be absent for type 28; a missing one skips its view (oq or ov),
            // which then keeps whatever a recycled holder last showed there.
            if (apiResult != null) {
                ImageLoader2.getInstance().cancelImage(apiResult.getDetail().getCoverUrl(),
                        (ImageView) holder.getView(R.id.oq));
            }
            if (apiResultSecondary != null) {
                ImageLoader2.getInstance().cancelImage(apiResultSecondary.getDetail().getCoverUrl(),
                        (ImageView) holder.getView(R.id.ov));
            }
        } else if (type == 30) {
            // Types 30 and 31 change only their text per item; their image, icon and colour come
            // from createItemView.
            holder.setText(R.id.apf, item.getText());
        } else if (type == 31) {
            holder.setText(R.id.apf, item.getText());
        }
    }

    /**
     * Builds the holder for a view type. Many types get a dedicated holder subclass; the rest
     * share generic layouts preset with fixed images, icons and labels: t6 for 1, 7, 9, 12 and 21;
     * r8 for 14, 17, 23, 25, 26, 30 and 31; qq for 10 and 27; t4 for 19 and 20; r6 for 24; and r7
     * for 28. This setup runs once per holder, so anything that depends on the item belongs in
     * bindItem.
     */
    public ItemViewHolder2 createItemView(ViewGroup parent, final int viewType) {
        AloStatic.AlO_PACK += 31;
        // A boxed drawable id, loaded into o1 only for types 25 and 26.
        Integer iconResource = R.drawable.a9y;
        ItemViewHolder2 holder;


        switch (viewType) {
            case 0: {
                holder = new ViewType0Holder(parent);
                break;
            }
            case 1:
            case 7:
            case 9:
            case 12:
            case 21: {
                holder = new ItemViewHolder2(parent, R.layout.t6);

                // Picks the default icon by display mode once, at creation. Type 1 may replace it
                // during binding, but types 7, 9, 12 and 21 keep it.
                holder.setIconRes(R.id.a2u,
                        StringUtils.getDisplayMode() == 10 ? R.drawable.b3w : R.drawable.b3_);

                break;
            }
            case 5: {
                holder = new ViewType5Holder(parent);
                break;
            }
            case 8: {
                holder = new ViewType8Holder(parent);
                break;
            }
            case 10: {

                holder = new ItemViewHolder2(parent, R.layout.qq);

                holder.setImageResource(R.id.o1, R.drawable.a9x);
                holder.setIconRes(R.id.a1w, R.drawable.avb);
                // A final copy is needed for capture by the listener. clickHolder.getAdapterPosition() is evaluated
                // when the click happens, not when the holder is created.
                final ItemViewHolder2 clickHolder = holder;
                // Types with a tappable o1 get a second listener on that view. It reports the same
                // adapter position as the row listener added after the switch, so the
                // ItemClickListener can tell the two apart only by the view it receives.
                holder.setOnClickListener(R.id.o1, new View.OnClickListener() {
                    public transient float floatPad;
                    public transient char charPad;
                    public transient long longPad;

                    public void padFloat(float value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long padChars(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public long pad() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        // Clicks before setListener, or after clearing it, are dropped.
                        if (getListener() != null) {
                            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while
                            // the row is being removed or a layout is pending; getItemOrNull turns
                            // that position into null.
                            getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                        }
                    }
                });
                break;
            }
            case 13: {

                holder = new ViewType13Holder(parent);
                break;
            }
            case 14: {
                // Type 14 fixes its o1 image, a1w icon and asq label here; bindItem only toggles
                // o1's checked state.
                holder = new ItemViewHolder2(parent, R.layout.r8);
                holder.setImageResource(R.id.o1, R.drawable.a_f);
                holder.setIconRes(R.id.a1w, R.drawable.ay4);
                holder.setText(R.id.apf, Profile24XYPHProfileServiceRouter.getString(R.string.asq));
                final ItemViewHolder2 clickHolder = holder;
                holder.setOnClickListener(R.id.o1, new View.OnClickListener() {
                    public transient long longPad;
                    public transient int intPad;
                    public transient float floatPad;

                    public void pad() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void padInt(int value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public float padFloats(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (getListener() != null) {
                            getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                        }
                    }
                });
                break;
            }
            case 15: {
                holder = new ViewType15Holder(parent);
                break;
            }
            case 17: {
                // Type 17 sets its text colour and display-mode icon here. Its o1 image is loaded
                // at bind time instead, because that image depends on isEnabled.
                holder = new ItemViewHolder2(parent, R.layout.r8);
                holder.setTextColorRes(R.id.apf, R.color.ez);
                holder.setIconRes(R.id.a1w,
                        StringUtils.getDisplayMode() == 10 ? R.drawable.b3w : R.drawable.b3_);
                final ItemViewHolder2 clickHolder = holder;
                holder.setOnClickListener(R.id.o1, new View.OnClickListener() {
                    public transient float floatPad;
                    public transient char charPad;
                    public transient long longPad;

                    public void padFloats(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void pad() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public int padLong(long value) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (getListener() != null) {
                            getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                        }
                    }
                });
                break;
            }
            case 18: {
                holder = new ViewType18Holder(parent);
                break;
            }
            case 19:
                // Types 19 and 20 share layout t4 and differ only in the colour parsed for bik;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                holder = new ItemViewHolder2(parent, R.layout.t4);

                holder.setTextColor(R.id.bik, Color.parseColor(StringDecoder.decode("QCkrGFdaVg===")));
                // bindItem sets bil's visibility on every bind, so this value holds only until the
                // first bind.
                holder.setVisibility(R.id.bil, View.VISIBLE);
                break;
            case 20:
                holder = new ItemViewHolder2(parent, R.layout.t4);

                holder.setTextColor(R.id.bik, Color.parseColor(StringDecoder.decode("QF9calcoWA===")));
                holder.setVisibility(R.id.bil, View.VISIBLE);

                break;
            case 23: {
                // Type 23 has no bindItem branch, so the b2a label, the o1 image and the room-mode
                // icon set here are the same for every item of this type.
                holder = new ItemViewHolder2(parent, R.layout.r8);

                holder.setText(R.id.apf, Profile24XYPHProfileServiceRouter.getString(R.string.b2a));
                holder.setTextColorRes(R.id.apf, R.color.ez);
                ImageLoader2.getInstance().cancelImage(R.drawable.a_j,
                        (ImageView) holder.getView(R.id.o1));
                holder.setIconRes(R.id.a1w,
                        RoomManager.getInstance().getModePresenter().getMode() == 10 ? R.drawable.b3w
                                : R.drawable.b3_);
                final ItemViewHolder2 clickHolder = holder;
                holder.setOnClickListener(R.id.o1, new View.OnClickListener() {
                    public transient char charPad;
                    public transient long longPad;

                    public long pad() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public void padLong(long value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (getListener() != null) {
                            getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                        }
                    }
                });

                break;
            }
            case 24: {
                // Needs no setup; bindItem only sets the a2u text for type 24.
                holder = new ItemViewHolder2(parent, R.layout.r6);

                break;
            }
            case 25: {
                holder = new ItemViewHolder2(parent, R.layout.r8);
                // Loads the boxed a9y drawable into o1 once; bindItem for type 25 only updates the
                // apf text.
                ImageLoader2.getInstance().loadImage(iconResource, (ImageView) holder.getView(R.id.o1),
                        StringUtils.createOptions(true).setTransformer(StringFormatter.defaultTransformation()).build());
                holder.setIconRes(R.id.a1w,
                        RoomManager.getInstance().getModePresenter().getMode() == 10 ? R.drawable.b3w
                                : R.drawable.b3_);
                final ItemViewHolder2 clickHolder = holder;
                holder.setOnClickListener(R.id.o1, new View.OnClickListener() {
                    public transient long longPad;
                    public transient int intPad;
                    public transient float floatPad;

                    public void padLong(long value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public int padInts(int first, int second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public long pad() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (getListener() != null) {
                            getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                        }
                    }
                });
                break;
            }
            case 26: {
                // Type 26 has no bindItem branch either, so the a9y image, aww icon and axo label
                // set in this case are the whole content of the row.
                holder = new ItemViewHolder2(parent, R.layout.r8);

                ImageLoader2.getInstance().loadImage(iconResource, (ImageView) holder.getView(R.id.o1),
                        StringUtils.createOptions(true).setTransformer(StringFormatter.defaultTransformation()).build());
                final ItemViewHolder2 clickHolder = holder;
                holder.setOnClickListener(R.id.o1, new View.OnClickListener() {
                    public transient int intPad;
                    public transient float floatPad;

                    public int padInts(int first, int second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public void pad() {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (getListener() != null) {
                            getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                        }
                    }
                });
                holder.setIconRes(R.id.a1w, R.drawable.aww);
                holder.setText(R.id.apf, Profile24XYPHProfileServiceRouter.getString(R.string.axo));
                break;
            }
            case 27: {
                // Type 27 presets the axr label and the o1 image; bindItem fills ayh and the
                // checked state but leaves axr as set here.
                holder = new ItemViewHolder2(parent, R.layout.qq);
                holder.setIconRes(R.id.a1w, R.drawable.awx);
                holder.setImageResource(R.id.o1, R.drawable.a_i);
                holder.setText(R.id.axr, Profile24XYPHProfileServiceRouter.getString(R.string.b2h));
                final ItemViewHolder2 clickHolder = holder;
                holder.setOnClickListener(R.id.o1, new View.OnClickListener() {
                    public transient char charPad;
                    public transient long longPad;

                    public float padChars(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public long pad() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (getListener() != null) {
                            getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                        }
                    }
                });
                break;
            }
            case 28: {
                // Needs no setup: the two image views oq and ov are handled only in bindItem.
                holder = new ItemViewHolder2(parent, R.layout.r7);

                break;
            }
            case 30: {
                holder = new ItemViewHolder2(parent, R.layout.r8);

                holder.setTextColorRes(R.id.apf, R.color.ez);
                holder.setIconRes(R.id.a1w,
                        StringUtils.getDisplayMode() == 10 ? R.drawable.b3w : R.drawable.b3_);
                ImageLoader2.getInstance().loadImage(R.drawable.a_7, (ImageView) holder.getView(R.id.o1),
                        StringUtils.createOptions(true).setTransformer(StringFormatter.defaultTransformation()).build());
                final ItemViewHolder2 clickHolder = holder;
                holder.setOnClickListener(R.id.o1, new View.OnClickListener() {
                    public transient int intPad;
                    public transient float floatPad;

                    public void padInt(int value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public int padFloats(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (getListener() != null) {
                            getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                        }
                    }
                });
                break;

            }
            case 31: {
                // Like type 30, type 31 fixes its image, icon and text colour at creation and
                // leaves only the text to bindItem.
                holder = new ItemViewHolder2(parent, R.layout.r8);
                holder.setIconRes(R.id.a1w,
                        StringUtils.getDisplayMode() == 10 ? R.drawable.b3w : R.drawable.b3_);
                ImageLoader2.getInstance().loadImage(R.drawable.a9v, (ImageView) holder.getView(R.id.o1),
                        StringUtils.createOptions(true).setTransformer(StringFormatter.defaultTransformation()).build());

                holder.setTextColorRes(R.id.apf, R.color.ez);
                final ItemViewHolder2 clickHolder = holder;
                holder.setOnClickListener(R.id.o1, new View.OnClickListener() {
                    public transient int intPad;
                    public transient float floatPad;

                    public float padInt(int value) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public long padFloats(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        if (getListener() != null) {
                            getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                        }
                    }
                });

                break;
            }
            case 32: {
                holder = new ViewType32Holder(parent);
                break;
            }
            case 33: {
                holder = new ViewType33Holder(parent);
                break;
            }
            case 34: {

                holder = new ViewType34Holder(parent);
                break;
            }
            case 35: {
                holder = new ViewType35Holder(parent);
                break;
            }
            case 37: {
                holder = new ViewType37Holder(parent);
                break;
            }
            case 38: {
                holder = new ViewType38Holder(parent);
                break;
            }
            case 39: {

                holder = new ViewType39Holder(parent);
                break;
            }
            case 40: {

                holder = new ViewType40Holder(parent);
                break;
            }
            case 41: {
                holder = new ViewType41Holder(parent);
                break;
            }
            case 42: {

                holder = new ViewType42Holder(parent);
                break;
            }
            case 43: {

                holder = new ViewType43Holder(parent);
                break;
            }
            case 44: {
                holder = new ViewType44Holder(parent);
                break;
            }
            case 45: {
                holder = new ViewType45Holder(parent);
                break;
            }
            case 46: {
                holder = new ViewType46Holder(parent);
                break;
            }
            // Any unlisted type, including the 16 that getItemViewType returns for missing items,
            // gets an empty View hidden with GONE, so the row takes no space and shows nothing.
            default:

                holder = new ItemViewHolder2(new View(parent.getContext()));
                holder.itemView.setVisibility(View.GONE);
                break;

        }

        // Every holder returned, including the hidden placeholder and the dedicated subclasses,
        // gets this row-level listener on itemView.
        final ItemViewHolder2 clickHolder = holder;

        View.OnClickListener clickListener = new View.OnClickListener() {
            public transient float floatPad;
            public transient char charPad;
            public transient long longPad;

            public long padFloats(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float pad() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void padLong(long value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (getListener() != null) {
                    getListener().onItemClick(ItemAdapter.this, v, clickHolder.getAdapterPosition());
                }

            }
        };
        // A tap on an o1 view that has its own listener is handled by that child listener, so this
        // row listener fires for taps elsewhere in the row.
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    /**
     * Stores a single listener, so a second call replaces the first, and null turns off every
     * click callback, including those on existing rows.
     */
    public void setListener(ItemClickListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    /** Gets the clicked view and the holder's adapter position. */
    public interface ItemClickListener {
        /**
         * position is the holder's adapter position at tap time and may be
         * RecyclerView.NO_POSITION (-1); view is either the row's itemView or its o1 view.
         */
        void onItemClick(ItemAdapter adapter, View view, int position);
    }

    /**
     * Works apart from the outer adapter's list and listener: BaseRecyclerAdapter hands it each
     * object together with its holder, and every row uses R.id.anb in layout vs.
     */
    public static final class TextAdapter extends BaseRecyclerAdapter<Object, RecyclerView.ViewHolder> {

        public TextAdapter() {
            super();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object) {
            AloStatic.AlO_PACK += 31;
            // The cast holds because createItemHolder is declared to return ItemViewHolder2.
            bindItem((ItemViewHolder2) holder, object);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
            AloStatic.AlO_PACK += 31;
            return createItemHolder(viewGroup, viewType);
        }

        public void bindItem(ItemViewHolder2 itemViewHolder, Object object) {
            AloStatic.AlO_PACK += 31;
            // Throws NullPointerException naming holder when it is null, before any view lookup.
            Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            // Bold is cleared first because holders are recycled; without this, a row that once
            // showed a bold ItemInfo would stay bold for a later item that is not bold.
            TextView plainView = (TextView) itemViewHolder.getView(R.id.anb);
            if (plainView != null) {
                plainView.getPaint().setFakeBoldText(false);
            }
            if (object instanceof ProgressDialogFragment.ItemInfo) {
                ProgressDialogFragment.ItemInfo itemInfo = (ProgressDialogFragment.ItemInfo) object;
                if (itemInfo.isBold()) {
                    TextView textView = (TextView) itemViewHolder.getView(R.id.anb);
                    if (textView != null) {
                        textView.getPaint().setFakeBoldText(true);
                    }
                }
                // ItemInfo supplies the background, text and text colour as resources, and bold is
                // switched on only above, after the reset.
                itemViewHolder.setBackgroundRes(R.id.anb, itemInfo.getBackgroundRes());
                itemViewHolder.setText(R.id.anb, itemInfo.getText());
                itemViewHolder.setTextColorRes(R.id.anb, itemInfo.getTextColor());
            } else {
                // Any other object gets the avq background and colour ez. Its text comes from
                // TextProvider when the object implements it, else from String.valueOf, so a null
                // element shows "null".
                itemViewHolder.setBackgroundRes(R.id.anb, R.drawable.avq);
                itemViewHolder.setText(R.id.anb, object instanceof ProgressDialogFragment.TextProvider ? ((ProgressDialogFragment.TextProvider) object).getText() : String.valueOf(object));
                itemViewHolder.setTextColorRes(R.id.anb, R.color.ez);
            }
        }

        public ItemViewHolder2 createItemHolder(ViewGroup viewGroup, int viewType) {
            AloStatic.AlO_PACK += 31;
            // Every view type gets the same layout, vs; viewType is not used.
            return FormatHelper.createHolder(viewGroup, "parent", viewGroup, R.layout.vs);
        }
    }
}
