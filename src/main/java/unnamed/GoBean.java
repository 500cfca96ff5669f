package unnamed;

/** Bean that NewInstanceFactory hands out fresh on every call; its only caller needs just the constructor. */
public class GoBean {
}
