package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

/** This object renders a Data Matrix code as a BitMatrix. */
public final class DataMatrixWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  /**
   * Encode Data Matrix BitMatrix from contents.
   *
   * @param contents The contents to encode
   * @param format The format to encode the contents to. Must be {@link BarcodeFormat#DATA_MATRIX}
   * @param width The preferred width in pixels
   * @param height The preferred height in pixels
   * @return BitMatrix representing encoded symbol of size at least width x height
   */
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {

    // Empty input is rejected before any encoding work starts.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException(
          "Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is allowed: the output then takes the symbol's own size with no padding.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement =
        new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    // Placement must run before encodeMatrix reads bits through getBit.
    placement.place();

    //4. step: low-level encoding
    return encodeMatrix(placement, symbolInfo, width, height);
  }

  /**
   * Encode the given symbol info to a bit matrix.
   *
   * @param placement The DataMatrix placement.
   * @param symbolInfo The symbol info to encode.
   * @return The bit matrix generated.
   */
  private static BitMatrix encodeMatrix(DefaultPlacement placement,
                                                   SymbolInfo symbolInfo, int width, int height) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    ByteMatrix matrix =
        new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    // matrixY runs ahead of y because extra edge rows are inserted between the data rows.
    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          // This solid cell comes before every block of data columns, so an output row holds more
          // cells than symbolWidth.
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          // The value depends on y, so right edge cells alternate going down the column.
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleBitMatrix(matrix, width, height);
  }

  /**
   * Takes a ByteMatrix as input and scales it to match the requested
   * width and height.
   *
   * @param input The ByteMatrix to scale
   * @param width The desired output width in pixels
   * @param height The desired output height in pixels
   * @return The scaled BitMatrix
   */
  private static BitMatrix scaleBitMatrix(
      ByteMatrix input, int width, int height) {

    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    // Example: a 14x14 input asked for 100x80 gives multiple min(7, 5) = 5, leftPadding (100 - 70)
    // / 2 = 15 and topPadding (80 - 70) / 2 = 5.
    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output;

    // remove padding if requested width or height is too small
    if (height < inputHeight || width < inputWidth) {
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(inputWidth, inputHeight);
    } else {
      output = new BitMatrix(width, height);
    }

    output.clear();
    // Each input cell becomes a multiple by multiple block, offset by the padding.
    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the bitmatrix
      for (int inputX = 0, outputX = leftPadding;
           inputX < inputWidth;
           inputX++, outputX += multiple) {
        // Only cells equal to 1 set pixels; any other value leaves its block untouched.
        if (input.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;
  }
}
