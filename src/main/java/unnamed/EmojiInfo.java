package unnamed;

/**
 * One emoji of an emoji package, as looked up by EmojiRepository.find: the package it belongs to
 * and the name of its image there, from which EmojiRepository.buildUrl makes its address.
 */
public class EmojiInfo {
    public String packageId;
    public String imageName;
}
