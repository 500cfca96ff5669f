package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link's list extra carries the photos that its screen reads, and refuses a class that no link screen reads. */
@RunWith(RobolectricTestRunner.class)
public class OpenLinkTest {
    @Test
    public void aLinkListExtraCarriesPhotosAndRefusesAnotherClass() throws Exception {
        String type = StringDecoder.decode("Ew4fTww4FgAE="), values = StringDecoder.decode("Ew4fTww6DhwUFw===");
        Intent intent = new Intent();
        DeepLinkRouter.putArrayExtra(intent, "photos",
                new JSONObject().put(type, PhotoItem.class.getName()).put(values, new JSONArray().put("{\"path\":\"a.jpg\"}")));
        ArrayList<PhotoItem> photos = intent.getParcelableArrayListExtra("photos");
        assertEquals("a.jpg", photos.get(0).path);

        JSONObject countries = new JSONObject().put(type, CountryInfo.class.getName()).put(values, new JSONArray().put("{}"));
        assertThrows(RuntimeException.class, () -> DeepLinkRouter.putArrayExtra(intent, "countries", countries));
        assertFalse(intent.hasExtra("countries"));
    }
}
