package unnamed;

public interface TextProvider {
    //获取数量
    int getCount();

    //获取某个 index 的文字
    CharSequence getText(int index);
}
