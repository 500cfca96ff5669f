package unnamed;

/**
 * Model of the guardian page (FacePanelGProPostDetailViewActivity): the user it is opened for
 * (the post id extra), the page type, and the loaded result in posts().
 */
public class PostDetailViewModel extends BaseViewModel<SearchResult.SearchItem> {
    public final IntLiveData<SearchResult> posts = new IntLiveData<>();
    public int postId;
    public int type;

    public void setPostId(int postId) {
        this.postId = postId;
    }

    /** The user whose page this is. */
    public int getTargetId() {
        return postId;
    }

    public int getType() {
        return type;
    }

    public IntLiveData<SearchResult> posts() {
        return posts;
    }
}
