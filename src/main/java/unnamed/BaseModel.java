package unnamed;

/** An entry of a user list that the server sends: the user's id and profile. */
public class BaseModel {
    public int id;
    public UserProfile2 profile;
}
