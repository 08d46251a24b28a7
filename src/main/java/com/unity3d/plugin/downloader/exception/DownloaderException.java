/*
 * Checked exception that callers must declare or catch, built with or without a detail message.
 */
package com.unity3d.plugin.downloader.exception;

public final class DownloaderException extends Exception
{
    public DownloaderException() {
    }

    public DownloaderException(String detailMessage) {
        super(detailMessage);
    }
}
