/*
 * Parses the app's AndroidManifest.xml from the source tree and checks that its package attribute
 * is the app package and that its first permission element is named
 * Manifest.permission.RECEIVE_ADM_MESSAGE.
 */
package com.melrevik.funstory;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class ManifestTest {
   static final String ANDROID = "http://schemas.android.com/apk/res/android";

   @Test
   public void theAppManifestDeclaresTheAdmPermission() throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Without namespace awareness, getAttributeNS with the ANDROID namespace would not find
      // android:name.
      factory.setNamespaceAware(true);
      Element manifest = factory.newDocumentBuilder()
            .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
      Element permission = (Element) manifest.getElementsByTagName("permission").item(0);

      assertEquals("com.melrevik.funstory", manifest.getAttribute("package"));
      assertEquals(Manifest.permission.RECEIVE_ADM_MESSAGE, permission.getAttributeNS(ANDROID, "name"));
   }
}
