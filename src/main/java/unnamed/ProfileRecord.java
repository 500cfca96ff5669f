package unnamed;

import java.util.List;

/**
 * One user as a match card shows it: the ids and flags (value fields), the texts of the card
 * (text fields) and the lists of labels (items fields), copied from the user's profile.
 */
public class ProfileRecord {
    public int valueD;
    public int valueE;
    public int valueG;
    public int valueH;
    public int valueJ;
    public int valueO;
    public int valueP;
    public int valueP2;
    public int valueQ;
    public int valueR;
    public int valueT;
    public int valueV;
    public String textA;
    public String textC;
    public String textD;
    public String textE;
    public String textF;
    public String textF2;
    public String textG;
    public String textH;
    public String textI;
    public String textI2;
    public String textJ;
    public String textK;
    public String textK2;
    public String textL;
    public String textL2;
    public String textM;
    public String textM2;
    public String textN;
    public String textQ;
    public String textR;
    public String textR2;
    public String textS;
    public String textS2;
    public String textU;
    public String textV;
    public String textW;
    public List<ResultEvent> itemsN;
    public List<ResultEvent> itemsO;
    public List<ResultEvent> itemsX;
    public List<ResultEvent> itemsY;
    public List<ResultEvent> itemsZ;
    /** The card's intro line, measured for the bottom margin, and whether the bottom tip shows (1). */
    public String intro;
    public int countVisible;
    /** Read under these names by the match page: the like request's card type, avatar and extra, and the cover. */
    public int cardType;
    public String avatar;
    public String extraInfo;
    public String coverUrl;
}
