package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the post editor: the chosen topic and the hint shown in the empty text box.
 * loadHint asks for a hint of the given type and topic id; the request's endpoint is a hidden
 * name that no request builder in the code holds, so no request is sent and the hint keeps its
 * value (the editor then keeps its default hint).
 */
public class PostEditorViewModel extends BaseViewModel<Object> {
    public final MutableLiveData<TopicInfo> topic = new MutableLiveData<>();
    public final MutableLiveData<String> hint = new MutableLiveData<>();

    public final MutableLiveData<TopicInfo> getTopic() {
        return this.topic;
    }

    public final MutableLiveData<String> getHint() {
        return this.hint;
    }

    public final void loadHint(String type, String topicId) {
    }
}
