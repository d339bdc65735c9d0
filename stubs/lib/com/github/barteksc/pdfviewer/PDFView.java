/*
 * Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView (not available here).
 * It is a plain layout view that accepts fromFile(File).load() and keeps the file; PDF rendering
 * is not rebuilt, so the view stays empty. getLoadedFile() is not in the library: it lets tests
 * see which file was handed over.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {

    private File loadedFile;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * The file given to the last load(), or null before any.
     */
    public File getLoadedFile() {
        return loadedFile;
    }

    public class Configurator {

        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            loadedFile = file;
        }
    }
}
