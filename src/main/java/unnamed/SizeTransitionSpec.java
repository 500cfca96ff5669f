package unnamed;

public final class SizeTransitionSpec implements SizeTransition {
    public final boolean clip;
    public final sa1<PackedSize, PackedSize, MotionSpec<PackedSize>> animationSpec;

    public SizeTransitionSpec(boolean clip, sa1<? super PackedSize, ? super PackedSize, ? extends MotionSpec<PackedSize>> sizeAnimationSpec) {
        this.clip = clip;
        // The cast only drops the wildcards. invoke is only ever passed PackedSize values.
        this.animationSpec = (sa1<PackedSize, PackedSize, MotionSpec<PackedSize>>) (sa1) sizeAnimationSpec;
    }

    @Override
    public boolean isClip() {
        return this.clip;
    }

    @Override
    public MotionSpec<PackedSize> createSpec(long initialSize, long targetSize) {
        // Sizes arrive as packed longs and are unpacked before the lambda sees them.
        return this.animationSpec.invoke(PackedSize.fromPacked(initialSize), PackedSize.fromPacked(targetSize));
    }
}
