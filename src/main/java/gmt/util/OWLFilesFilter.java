package gmt.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filters OWL files only.
 *
 */
public class OWLFilesFilter
    extends FileFilter {

    /**
     * Directories are accepted so the chooser can still navigate into them.
     */
    public boolean accept(File f) {

        if (f.isDirectory()) {
            return true;
        }

        // get the extension of the file
        String extension = null;
        String fileName = f.getName();
        // get the last dot
        int i = fileName.lastIndexOf('.');

        // A dot at index 0, as in ".owl", or at the very end gives no extension, so such names are
        // rejected.
        if (i > 0 && i < fileName.length() - 1) {
            // Lower-cased so "Model.OWL" matches too.
            extension = fileName.substring(i + 1).toLowerCase();
        }

        if (extension != null) {
            if (extension.equals("owl")) {
                return true;
            }
            else {
                return false;
            }
        }

        return false;
    }
    
    /**
     * The description of this filter
     */
    public String getDescription() {
        return "owl files";
    }
    
}
