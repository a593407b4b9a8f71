package com.liulishuo.okdownload.core.connection;

/**
 * The OkHttp connection that OkDownload is set up with (SlcApi.init): downloads go through OkHttp
 * rather than HttpURLConnection.
 */
public class DownloadOkHttp3ConnectionFixBug {

    public static class Factory extends DownloadOkHttp3Connection.Factory {
    }
}
