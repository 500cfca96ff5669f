/*
 * Opens a photo container screen for the user of a clicked item. invoke builds an Intent that
 * carries a title resource and a URL made from AppConfig.themeUrl, the item's userId and a fixed
 * suffix. It starts that Intent from the fragment held by the ItemClickListener given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

public final class ShowPhotoAction implements Function0 {
    public transient long since;
    public transient int count;
    public transient float weight;
    public final ItemClickListener listener;

    public ShowPhotoAction(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void onStep(int i) {
        AloStatic.AlO_PACK += 31;
    }

    public void onMove(float f, float f2) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * The URL is plain string concatenation, so the user id is joined directly onto whatever
     * themeUrl ends with. The method returns null where a Unit is declared, so invoke also yields
     * null.
     */
    public Unit showPhoto() {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(this.listener.fragment.getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE_RES, R.string.amz);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL,
                AppConfig.themeUrl + listener.item.userId + StringDecoder.decode("RRwCWxMPCk1T="));
        // The Intent is started from the fragment; the activity returned by getActivity() serves
        // only as the Intent's context.
        listener.fragment.startActivity(intent);
        return null;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return showPhoto();
    }
}
