/*
 * Message builder that starts from ProfileInfo5's default instance and also implements
 * MessageBuilderOwner.
 */
package unnamed;

public final class WrappedViewModel extends MessageBuilderBase implements MessageBuilderOwner {

    public WrappedViewModel(ItemListExtension wrappedViewModel) {
        super(ProfileInfo5.getDefaultInstance());
    }
}
