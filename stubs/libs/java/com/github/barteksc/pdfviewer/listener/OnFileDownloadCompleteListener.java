package com.github.barteksc.pdfviewer.listener;

import java.io.File;

/**
 * Stand-in for the pdf viewer's OnFileDownloadCompleteListener: told the file a download was saved to.
 */
public interface OnFileDownloadCompleteListener {
    void onDownloadComplete(File file);
}
