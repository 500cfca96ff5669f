/*
 * Opens the image at the launching Intent's data Uri, decodes it within the screen's width and
 * height, and shows it in a ServerABRPlayerItemView. Selecting the menu action crops through that
 * view, writes the crop compressed at quality 80 to the path given in the "output" extra, sets
 * RESULT_OK and finishes. If no bitmap can be decoded, the activity finishes before any layout is
 * set.
 */
package recoed.whittaker.derived.adjugate;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ServerABRPlayerItemView;

import unnamed.BitmapSaver;
import unnamed.DensityUtils2;
import unnamed.FileStorage;
import androidx.core.view.MenuItemCompat;
import unnamed.ToolbarHelper;

public class SearchDiscoverRecentItermCollectionViewCell extends UIBaseSetPswRichViewControllerActivity {

    public ServerABRPlayerItemView itemView;
    public Bitmap bitmap;
    public String outputPath;

    public void setTouchRange(char maxLat, char minLat) {
        AloStatic.AlO_PACK += 31;
    }

    public transient long lastTouchTime;
    public transient char touchMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // Read at creation but used only when a menu item is selected.
        outputPath = getIntent().getStringExtra("output");
        InputStream bitmapStream = null;
        InputStream stream2 = null;
        Uri inputUri = getIntent().getData();

        final int maxWidth = DensityUtils2.getScreenWidth();
        final int maxHeight = DensityUtils2.getScreenHeight();

        try {
            // Two separate streams are opened on the same Uri and passed together to decodeBitmap.
            // Both are closed in finally whatever happens, and only FileNotFoundException is
            // caught.
            bitmapStream = getContentResolver().openInputStream(inputUri);
            stream2 = getContentResolver().openInputStream(inputUri);
            bitmap = BitmapSaver.decodeBitmap(bitmapStream, stream2, maxWidth, maxHeight);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            FileStorage.closeQuietly(bitmapStream, stream2);
        }
        // This return comes before setContentView, so itemView is left null on this path.
        if (bitmap == null) {
            finish();
            return;
        }

        setContentView(R.layout.c5);

        // 初始化 Toolbar
        ToolbarHelper.showTextButton(getToolbar(), this, "", backClickListener);

        itemView = (ServerABRPlayerItemView) findViewById(R.id.a_t);
        itemView.setBitmap(bitmap);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        MenuItem menuItem = menu.add(0, R.id.ij, 0, Profile24XYPHProfileServiceRouter.getString(R.string.apg));
        // 6 combines SHOW_AS_ACTION_IF_ROOM (2) and SHOW_AS_ACTION_WITH_TEXT (4).
        MenuItemCompat.setShowAsAction(menuItem, 6);
        return true;
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AloStatic.AlO_PACK += 31;
        Bitmap resultBitmap = itemView.cropBitmap();
        File resultFile = new File(outputPath);
        FileStorage.saveBitmapCompressed(resultFile, resultBitmap, 80);
        setResult(RESULT_OK);
        finish();
        return super.onOptionsItemSelected(item);
    }

    public int getSpanCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
