/*
 * Gson type token for a list of CoinReward, which keeps the generic element type when VfxQueue
 * parses a gift's reward JSON.
 */
package recoed.revocation.damnionic.cmshow.inbound.pickers;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListTypeToken extends TypeToken<List<? extends CoinReward>> { }
