/*
 * Downloads one URL's body into a file on whatever thread runs it, and reports success through a
 * volatile flag read by IsComplete. run() opens the connection and output file via connect(),
 * copies 5 KB chunks until end of stream, then close() flushes and closes both streams and logs
 * the declared length. Only then is the flag set. On any IOException the error is logged, the open
 * streams are closed, and IsComplete keeps returning false.
 */
package jp.co.galdanix.slice;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/** ファイル保存専用クラス
 */
public class AsyncFileLoader implements Runnable {
	private final String TAG = "AsyncFileLoader";
	/**
	 * Both timeouts are in milliseconds: 5 s per read and 30 s to connect.
	 */
	private final int TIMEOUT_READ = 5*1000;
	private final int TIMEOUT_CONNECT = 30*1000;
	/**
	 * volatile so a polling thread sees the write made by the download thread.
	 */
	private volatile boolean isFinish = false;
	private String mURLStr;
	private File mOutputFile;
	private URL mURL;
	private InputStream mInputStream;
	private BufferedInputStream mBufferedInputStream;
	private FileOutputStream mFileOutputStream;
	private URLConnection mURLConnection;
	private byte[] mBuff = new byte[5*1024];

	public AsyncFileLoader(String urlStr,File outputFile){
		mURLStr = urlStr;
		mOutputFile = outputFile;
	}
	
	@Override
	public void run() {
		try {
			this.connect();
			while (true){
				// Reads up to 5120 bytes at a time; -1 marks end of stream.
				int	len = mBufferedInputStream.read(mBuff);
				if (len==-1){
					this.close();
					// Set only after close() succeeds, so an error while closing also leaves it
					// false.
					isFinish = true;
					break;
				}
                mFileOutputStream.write(mBuff,0,len);
			}
		} catch (IOException e) {
			Log.d(TAG,"error on read file:"+e.toString());
			// Releases what connect() opened: the file and the connection's stream.
			try {
				if (mFileOutputStream != null) mFileOutputStream.close();
				if (mBufferedInputStream != null) mBufferedInputStream.close();
			} catch (IOException closeError) {
			}
		}
	}

	public boolean IsComplete(){
		return isFinish;
	}
	
    private void connect() throws IOException {
		mURL = new URL(mURLStr);

        mURLConnection = mURL.openConnection();
        mURLConnection.setReadTimeout(TIMEOUT_READ);
        mURLConnection.setConnectTimeout(TIMEOUT_CONNECT);
        mInputStream = mURLConnection.getInputStream();

		mBufferedInputStream = new BufferedInputStream(mInputStream,5*1024);
        // Opened after the connection succeeds, so a connect failure never creates or truncates
        // the output file.
        mFileOutputStream = new FileOutputStream(mOutputFile);
    }
    
    private void close() throws IOException {
		mFileOutputStream.flush();
		mFileOutputStream.close();
		mBufferedInputStream.close();

		// The value is -1 when the server sent no length.
		int contentLength = mURLConnection.getContentLength();
		Log.d(TAG,String.format("DownloadSize:%d",contentLength));
	}
}
