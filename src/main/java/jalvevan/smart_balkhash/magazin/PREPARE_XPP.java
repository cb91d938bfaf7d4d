/*
 * Builds a new XmlPullParser from the platform factory over an in-memory string, so callers can
 * walk the XML events of a response.
 */
package jalvevan.smart_balkhash.magazin;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PREPARE_XPP {
     public static XmlPullParser prepareXpp (String s) throws XmlPullParserException {

        XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
        xpp.setInput(new StringReader(s));

         return xpp;
        }

    }
