package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

/**
 * 路径动画工厂2类 (Path Animator Factory 2 Class)
 * 为PointF属性创建沿路径的属性值持有者 (Creates property values holders along a path for PointF properties)
 */
public final class PathAnimatorFactory2 {

    /**
     * 从属性创建路径动画器 (Creates a path animator from property)
     *
     * @param property 属性值的目标属性 (Target property for property values)
     * @param path 路径对象 (Path object)
     * @return PropertyValuesHolder属性值持有者 (PropertyValuesHolder property values holder)
     */
    public static PropertyValuesHolder createPathAnimator(
            Property<?, PointF> property, Path path) {
        // With a null TypeConverter the property must accept PointF directly, since each point
        // sampled along the path is a PointF.
        return PropertyValuesHolder.ofObject(property, null, path);
    }
}
