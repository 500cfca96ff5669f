/*
 * Declares the measuring contract for a scroll layout: measure takes constraints packed into a
 * long, each intrinsic-width query takes a height, and each intrinsic-height query takes a width.
 */
package unnamed;

public interface ScrollLayoutPolicy extends RequestHandle, Closeable2 {
    SizedContent measure(qi2 scope, BaseView view, long constraints);

    int minIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, ps1 measurable, int height);
    int minIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, ps1 measurable, int width);
    int maxIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, ps1 measurable, int height);
    int maxIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, ps1 measurable, int width);
}
