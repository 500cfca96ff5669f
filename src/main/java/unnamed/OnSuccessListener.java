package unnamed;

public interface OnSuccessListener<TResult> {

  void onSuccess(TResult result);
}
