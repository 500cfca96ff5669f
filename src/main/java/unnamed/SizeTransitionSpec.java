/*
 * Size transition that stores a clip flag and a function that chooses an animation spec from the
 * start and end sizes. createSpec unpacks both long-encoded sizes into PackedSize values before
 * calling that function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
public final class SizeTransitionSpec implements SizeTransition {
    public final boolean clip;
    public final Function2<PackedSize, PackedSize, MotionSpec<PackedSize>> animationSpec;

    public SizeTransitionSpec(boolean clip, Function2<? super PackedSize, ? super PackedSize, ? extends MotionSpec<PackedSize>> sizeAnimationSpec) {
        this.clip = clip;
        // Unchecked cast from the wildcard function type, so the function can be stored and
        // invoked with exact types.
        this.animationSpec = (Function2<PackedSize, PackedSize, MotionSpec<PackedSize>>) (Function2) sizeAnimationSpec;
    }

    @Override
    public boolean isClip() {
        return this.clip;
    }

    @Override
    public MotionSpec<PackedSize> createSpec(long initialSize, long targetSize) {
        return this.animationSpec.invoke(PackedSize.fromPacked(initialSize), PackedSize.fromPacked(targetSize));
    }
}
