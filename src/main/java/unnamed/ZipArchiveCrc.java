package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Computes the CRC32 of a zip archive's central directory.
 */
public final class ZipArchiveCrc {

	/**
	 * Returns the CRC32 of the central directory of the given zip file.
	 */
	public static long crcOfFile(File zipFile) throws IOException {
		// The file is closed on every path, including when the record is not found or a read
		// fails.
		try (RandomAccessFile raf = new RandomAccessFile(zipFile, "r")) {
			CentralDirectoryLocator directory = findCentralDirectory(raf);
			return computeCrc(raf, directory);
		}
	}

	public static final class CentralDirectoryLocator {
		public long centralDirectoryOffset;
		public long centralDirectorySize;
	}

	public static long computeCrc(RandomAccessFile raf, CentralDirectoryLocator directory)
			throws IOException {
		final CRC32 crc = new CRC32();
		long remaining = directory.centralDirectorySize;
		raf.seek(directory.centralDirectoryOffset);
		// The first read is capped at both the buffer size and the directory size. A size of 0
		// reads 0 bytes, so the loop breaks at once and the CRC of no data (0) is returned.
		int toRead = (int) Math.min(16384L, remaining);
		byte[] buffer = new byte[16384];
		for (int readed = raf.read(buffer, 0, toRead); readed != -1;
		     readed = raf.read(buffer, 0, (int) Math.min(16384L, remaining))) {
			crc.update(buffer, 0, readed);
			remaining -= readed;
			// The loop also stops at end of file. A file shorter than the recorded size gives the
			// CRC of only the bytes present.
			if (remaining == 0) break;
		}
		return crc.getValue();
	}

	/**
	 * Scans backwards from the end of the file for the End Of Central Directory record
	 * and reads the size and offset of the central directory from it.
	 */
	public static CentralDirectoryLocator findCentralDirectory(RandomAccessFile raf) throws IOException,
			ZipException {
		final long fileLength = raf.length();
		final long commentStart = fileLength - 22; // 22 is the minimum length of the end of central directory record.
		if (commentStart < 0) throw new ZipException("File too short to be a zip file: " + raf.length());
		// The record may be followed by a comment of up to 0xffff bytes, so the search reaches
		// that far back. For a 100-byte file, commentStart is 78 and the window is clamped to 0.
		final long searchStart = fileLength - 0xffff - 22 - 1;
		final long endSearch = searchStart >= 0? searchStart : 0;
		// The signature is stored little-endian and readInt reads big-endian, so the comparison
		// uses the byte-reversed value.
		final int END_SIG = Integer.reverseBytes(0x06054b50);
		// The scan runs backwards, so the candidate nearest the end of the file wins.
		for (long i = commentStart; i >= endSearch; i--) {
			raf.seek(i);
			if (raf.readInt() != END_SIG) continue;
			raf.skipBytes(2); // Number of this disk
			raf.skipBytes(2); // Disk with the central directory
			raf.skipBytes(2); // Number of entries on this disk
			raf.skipBytes(2); // Number of entries total
			CentralDirectoryLocator directory = new CentralDirectoryLocator();
			// The fields are unsigned 32-bit little-endian. They are reversed, then masked so
			// values above 2^31 stay positive.
			directory.centralDirectorySize = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
			directory.centralDirectoryOffset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
			return directory;
		}
		throw new ZipException("End Of Central Directory signature not found");
	}

}
