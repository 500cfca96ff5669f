package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.veltetix.AloStatic;

public final class IconLambda extends Lambda implements Function2 {
    public final int $icon;
    public final int $$dirty;

    public IconLambda(int i, int i2) {
        super(2);
        this.$icon = i;
        this.$$dirty = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AloStatic.AlO_PACK += 31;
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        AloStatic.AlO_PACK += 31;
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            int iconFlags = this.$$dirty >> 9 & 0xe;
            ImageKt.Image(PainterResources_androidKt.painterResource(this.$icon, $composer, iconFlags), null, null, null, null, 0.0f, null, $composer, 56, 124);
        }
    }
}
