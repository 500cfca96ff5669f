package unnamed;

/**
 * The reply that FamilyImNumLoader loads into ConferenceHistoryExternalUserViewModel's otherIm and
 * roamMsgIm. No caller reads its members yet, so it holds none.
 */
public class ProfileMatchModel {
}
