/*
 * Accepts folders and names ending in .owl in any case, and rejects a bare ".owl", a longer
 * extension and a name with no extension.
 */
package gmt.util;

import java.io.File;

import junit.framework.TestCase;

public class TestOWLFilesFilter extends TestCase {

    public void testAcceptsOwlFilesAndFolders() {
        OWLFilesFilter filter = new OWLFilesFilter();
        assertTrue(filter.accept(new File("src")));
        assertTrue(filter.accept(new File("Model.OWL")));
        assertFalse(filter.accept(new File(".owl")));
        assertFalse(filter.accept(new File("model.owl.txt")));
        assertFalse(filter.accept(new File("model")));
    }
}
