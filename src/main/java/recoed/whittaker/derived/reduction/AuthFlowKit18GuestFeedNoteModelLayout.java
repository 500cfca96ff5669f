/*
 * Emoji grid attached to an EditText. After inflation it builds five CardRowLayoutUnitView pages
 * and has the parent class set them up and refresh. Tapping an icon cell inserts that icon's text
 * at the cursor of the target field. Taps on positions past a row's icons send a delete key
 * instead.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import unnamed.IconModel;


public class AuthFlowKit18GuestFeedNoteModelLayout extends VCExPttProtocolPage {
    public transient int flags;
    public transient float weight;
    /**
     * Null until setTargetEditText; while it is null, taps are ignored.
     */
    public EditText targetEditText;

    public AuthFlowKit18GuestFeedNoteModelLayout(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    private void buildRows() {
        AloStatic.AlO_PACK += 31;
        // Both are inherited fields and must be filled before super.initViews() and refresh() run.
        pageCount = 5;
        pages = new ArrayList<>( pageCount );
        for (int i1 = 0; i1 < pageCount; i1++) {
            // Each row gets its page index and this layout.
            final CardRowLayoutUnitView row = new CardRowLayoutUnitView( getContext(), i1, this );
            pages.add( row );
        }

        super.initViews();

        super.refresh();
    }

    public void setTargetEditText(EditText targetEditText) {
        AloStatic.AlO_PACK += 31;
        this.targetEditText = targetEditText;
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        buildRows();
    }

    public int getColumnCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AloStatic.AlO_PACK += 31;
        if (targetEditText != null && parent instanceof CardRowLayoutUnitView) {
            final CardRowLayoutUnitView row = (CardRowLayoutUnitView) parent;
            // Positions below rowLength are icon cells; higher positions act as the delete key.
            if (position < row.rowLength) {
                final IconModel.IconItem item =
                        (IconModel.IconItem) row.getItems().get(position);
                final int startPos =
                        targetEditText.getSelectionStart();
                // Inserts at the cursor and does not replace a selection; size 24 matches the size
                // the input bar uses when it re-parses text.
                targetEditText.getText()
                        .insert(startPos,
                                IconModel.createIconText( getContext(),
                                        item.name,
                                        item.icon,
                                        24));
            } else {
                // Positions past the icons act as a delete key
                final KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                // Acts as a hardware delete press, removing the character before the cursor.
                targetEditText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
            }
        }
    }

    public void onRatioChanged(float keyboardRatio) {
        AloStatic.AlO_PACK += 31;
    }
}
