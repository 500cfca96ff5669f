package unnamed;

import cn.veltetix.AloStatic;

/**
 * Deferred show for a DialogQueueManager entry. It returns UnitValue because NoArgFunction must
 * return a value.
 */
public final class ShowDialogAction extends LambdaBase implements NoArgFunction {
    public final MemberSelectDialog dialog;
    public final androidx.fragment.app.j manager;

    public ShowDialogAction(MemberSelectDialog memberSelectDialog, androidx.fragment.app.j manager) {
        super(0);
        this.dialog = memberSelectDialog;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        showDialog();
        return UnitValue.INSTANCE;
    }

    public final void showDialog() {
        AloStatic.AlO_PACK += 31;
        // Uses the same tag as the direct show in InviteRequestCallback.
        this.dialog.show(this.manager, StringDecoder.decode("BQ4ZSz4YABQACw==="));
    }
}
