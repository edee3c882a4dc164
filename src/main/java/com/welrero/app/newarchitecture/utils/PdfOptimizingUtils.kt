/*
 * Copies a picked PDF from a content URI into the cache directory and checks its size. When it is
 * 2 MB or more, every page is re-rendered as a JPEG into a new PDF, and whichever file is smaller
 * is kept. processPdfFromUri drives the flow: uriToTempFile, the upper-limit check, an optional
 * rasterizeAndRecreatePdfWithPdfBox, a final size check and then createPdfMultipartBodyPart. The
 * page-limit failure travels up as an IllegalStateException whose message is "TOO_MANY_PAGES", and
 * both catch blocks let it through so the caller can show its own message. On success the kept
 * file is handed back in finalFileToCleanup for the caller to delete.
 */
package com.welrero.app.newarchitecture.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.rendering.ImageType
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * PDF dosyalarını yüklemeden önce boyut ve sayfa sayısı kontrolünden geçirir,
 * gerektiğinde sayfaları JPEG olarak yeniden oluşturarak optimize eder.
 */
object PdfOptimizingUtils {

    /**
     * At 150 DPI, PDFBox scales each page by 150/72, so a 612x792 point Letter page becomes a
     * 1275x1650 pixel image.
     */
    private const val TAG = "PdfOptimizingUtils"
    private const val TARGET_DPI = 150f
    private const val JPEG_QUALITY = 90

    // Bu boyutun altındaki PDF'ler optimize edilmeden yüklenir. (2 MB)
    const val COMPRESSION_THRESHOLD_BYTES = 2 * 1024 * 1024

    // Optimizasyondan sonra bile bu boyutu aşarsa, yine de hata ver. (5000 KB)
    const val MAX_FILE_SIZE_BYTES = 5_120_000

    // Bu boyutun üzerindeki dosyaları direkt reddet. (30000 KB)
    const val UPPER_LIMIT_BYTES = 30_720_000

    // Bu sayıdan fazla sayfası olan dosyalarda işlem yapma
    const val MAX_PAGE_COUNT = 160

    /**
     * isSuccess false with a null errorMessage happens when the URI could not be copied. The size
     * fields are whole kilobytes truncated by integer division.
     */
    data class PdfProcessResult(
        val isSuccess: Boolean,
        val multipartBody: MultipartBody.Part? = null,
        val errorMessage: String? = null,
        val finalFileToCleanup: File? = null,
        val originalSizeKB: Long = 0,
        val compressedSizeKB: Long = 0
    )

    /**
     * URI'yi işler, gerektiğinde optimize eder ve final MultipartBody.Part'ı döndürür.
     */
    suspend fun processPdfFromUri(context: Context, uri: Uri): PdfProcessResult = withContext(Dispatchers.IO) {
        /**
         * Both files are declared outside the try so the outer catch can delete whichever ones
         * exist when an exception escapes.
         */
        var originalFile: File? = null
        var optimizedFile: File? = null

        try {
            // uriToTempFile yields null when the stream cannot be opened or the copy fails, and it
            // deletes its own partial file in the copy-failure case.
            originalFile = uriToTempFile(context, uri) ?: return@withContext PdfProcessResult(isSuccess = false)
            val originalFileSize = originalFile.length()

            // Truncating division: 2,500,000 bytes gives 2441 KB.
            val originalSizeKB = originalFileSize / 1024
            Timber.tag(TAG).d("Orijinal dosya boyutu: ${originalSizeKB}KB")

            // 1. Dosya üst sınırın üzerindeyse, direkt reddet.
            if (originalFileSize > UPPER_LIMIT_BYTES) {
                originalFile.delete()
                return@withContext PdfProcessResult(
                    isSuccess = false,
                    errorMessage = "Lütfen daha küçük boyutlu bir dosya seçin."
                )
            }

            // 2. Dosya 2MB'tan küçükse, optimizasyona gerek yok.
            val fileToProcess: File = if (originalFileSize < COMPRESSION_THRESHOLD_BYTES) {
                // The comparison is strict, so a file of exactly 2,097,152 bytes goes through
                // optimization.
                Timber.tag(TAG).d("Dosya 2 MB'tan küçük, optimizasyon atlanıyor.")
                originalFile
            } else {
                // 3. Dosya 2MB'tan büyükse, optimize etmeyi dene (Sayfa limiti kontrolü içinde).
                Timber.tag(TAG).d("Dosya 2 MB'tan büyük, optimizasyon deneniyor.")

                try {
                    // The rasterizer returns null for ordinary render failures and throws only for
                    // the page limit. Any other IllegalStateException is rethrown at the else
                    // branch into the outer catch.
                    optimizedFile = rasterizeAndRecreatePdfWithPdfBox(context, originalFile)
                } catch (e: IllegalStateException) {
                    if (e.message == "TOO_MANY_PAGES") {
                        originalFile.delete()
                        return@withContext PdfProcessResult(
                            isSuccess = false,
                            errorMessage = "Lütfen daha az sayfalı bir dosya seçin."
                        )
                    } else {
                        throw e
                    }
                }

                // Optimizasyon başarılı mı ve gerçekten küçültüyor mu?
                if (optimizedFile != null && optimizedFile.length() < originalFileSize) {
                    // The optimized file is kept only when it is strictly smaller than the
                    // original. An equal or larger result falls back to the original.
                    Timber.tag(TAG).d("Optimizasyon başarılı (yeni boyut: ${optimizedFile.length() / 1024}KB), yeni dosya kullanılıyor.")
                    originalFile.delete() // Artık orijinale ihtiyacımız yok.
                    optimizedFile
                } else {
                    // Optimizasyon başarısız oldu veya bir işe yaramadı, orijinaliyle devam et.
                    Timber.tag(TAG).d("Optimizasyon etkisiz (yeni boyut: ${optimizedFile?.length()?.div(1024) ?: "N/A"}KB), orijinal dosya kullanılıyor.")
                    // This removes an optimized file that did not shrink anything, so only one
                    // temp file stays alive past this point.
                    optimizedFile?.delete() // İşe yaramayan optimizasyon dosyasını sil.
                    originalFile
                }
            }

            val finalSizeKB = fileToProcess.length() / 1024
            Timber.tag(TAG).d("Gönderilecek final dosya boyutu: ${finalSizeKB}KB")

            // Seçilen dosyanın son bir kontrol ile izin verilen boyutun altında olduğundan emin ol
            if (fileToProcess.length() > MAX_FILE_SIZE_BYTES) {
                // This may delete either the original or the optimized file. A 6,000,000 byte
                // original that optimizes to 5,500,000 bytes is still rejected, because 5,500,000
                // is above 5,120,000.
                fileToProcess.delete()
                return@withContext PdfProcessResult(
                    isSuccess = false,
                    errorMessage = "Lütfen daha küçük boyutlu bir dosya seçin."
                )
            }

            val multipartBody = createPdfMultipartBodyPart(fileToProcess)
            // When no smaller file was produced, compressedSizeKB repeats originalSizeKB, so the
            // two values show no change.
            return@withContext PdfProcessResult(
                isSuccess = true,
                multipartBody = multipartBody,
                finalFileToCleanup = fileToProcess,
                originalSizeKB = originalSizeKB,
                compressedSizeKB = if (fileToProcess == originalFile) originalSizeKB else finalSizeKB
            )

        } catch (e: Exception) {
            // This catches anything not returned earlier, including rethrown render errors and
            // failures while building the multipart part.
            Timber.tag(TAG).e(e, "PDF işleme hatası")
            // Hata durumunda tüm dosyaları temizle
            originalFile?.delete()
            optimizedFile?.delete()
            return@withContext PdfProcessResult(
                isSuccess = false,
                errorMessage = "Dosya işlenirken bir hata oluştu"
            )
        }
    }

    /**
     * TÜM SAYFALARI TARAYICI KALİTESİNDE (150DPI) JPEG OLARAK YENİDEN OLUŞTURUR
     * @return Optimize edilmiş PDF dosyası veya null (başarısız olursa)
     */
    private suspend fun rasterizeAndRecreatePdfWithPdfBox(context: Context, pdfFile: File): File? =
        withContext(Dispatchers.IO) {
            // A random UUID in the name keeps concurrent calls from overwriting each other's
            // output in the shared cache directory.
            val outputFile = File(context.cacheDir, "optimized_${UUID.randomUUID()}.pdf")
            var inputDocument: PDDocument? = null
            var outputDocument: PDDocument? = null

            try {
                inputDocument = PDDocument.load(pdfFile)
                val pdfRenderer = PDFRenderer(inputDocument)
                // The output document is created before the page check, so the finally block has
                // something to close even when the limit is exceeded.
                outputDocument = PDDocument()

                // Sayfa sayısı kontrolü
                if (inputDocument.numberOfPages > MAX_PAGE_COUNT) {
                    Timber.tag(TAG).w("PDF çok sayfalı (${inputDocument.numberOfPages} sayfa)")
                    // This message text is the signal that both catch blocks compare against, so
                    // it must stay identical everywhere.
                    throw IllegalStateException("TOO_MANY_PAGES")
                }

                Timber.tag(TAG).d("PDFBox ile optimizasyon başlıyor - ${inputDocument.numberOfPages} sayfa")

                for (pageIndex in 0 until inputDocument.numberOfPages) {
                    try {
                        // Sayfayı tarayıcı kalitesinde çiz (DPI ayarlanabilir)
                        val bitmap = pdfRenderer.renderImageWithDPI(pageIndex, TARGET_DPI, ImageType.RGB)
                        val baos = ByteArrayOutputStream()

                        // Bitmap'i JPEG olarak sıkıştır
                        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, baos)
                        val jpegBytes = baos.toByteArray()
                        // Recycling is done only after compression, because the encoded bytes
                        // already live in baos and the bitmap is no longer needed.
                        bitmap.recycle() // Belleği temizle

                        // Sıkıştırılmış JPEG'i yeni PDF'e ekle
                        val pdImage = PDImageXObject.createFromByteArray(outputDocument, jpegBytes, "jpeg")
                        // The page size in points equals the image size in pixels. A 1275x1650
                        // image gives a 1275x1650 point page, so drawing at the origin at natural
                        // size fills it exactly.
                        val page = PDPage(PDRectangle(pdImage.width.toFloat(), pdImage.height.toFloat()))
                        outputDocument.addPage(page)

                        // use closes the content stream before the next page is added or the
                        // document is saved.
                        PDPageContentStream(outputDocument, page).use { contentStream ->
                            contentStream.drawImage(pdImage, 0f, 0f)
                        }
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "PDF sayfa $pageIndex render edilirken hata oluştu. Optimizasyon iptal ediliyor.")
                        // One failing page aborts the whole optimization. The outer catch then
                        // returns null, and the caller continues with the original file.
                        throw e
                    }
                }

                outputDocument.save(outputFile)
                Timber.tag(TAG).d("PDFBox ile optimizasyon tamamlandı")
                outputFile
            } catch (e: Exception) {
                // The page-limit exception is passed up. The output file was never saved in that
                // case, so nothing needs deleting.
                if (e.message == "TOO_MANY_PAGES") {
                    throw e // Sayfa sayısı hatası yeniden fırlat
                }
                Timber.tag(TAG).e(e, "PDFBox ile yeniden oluşturma hatası")
                outputFile.delete()
                null
            } finally {
                // Kapatma hataları yok sayılır
                runCatching { inputDocument?.close() }
                runCatching { outputDocument?.close() }
            }
        }

    /**
     * URI'den temp dosyaya dönüştürür
     */
    private suspend fun uriToTempFile(context: Context, uri: Uri): File? =
        withContext(Dispatchers.IO) {
            // The temp file is only named here; it is created on disk when the output stream
            // opens.
            val tempFile = File(context.cacheDir, "input_${UUID.randomUUID()}.pdf")
            try {
                // A null stream returns null before any file is written, so nothing is left
                // behind.
                val inputStream = context.contentResolver.openInputStream(uri) ?: return@withContext null

                inputStream?.use { input ->
                    tempFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                tempFile
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "URI'den dosyaya dönüştürme hatası")
                tempFile.delete()
                null
            }
        }

    /**
     * File'dan multipart part oluşturur
     */
    private fun createPdfMultipartBodyPart(file: File): MultipartBody.Part {
        // OkHttp reads the file when the request body is written, not here. The file therefore has
        // to stay on disk until the upload finishes, which is why it is returned for later
        // cleanup.
        val requestFile = file.asRequestBody("application/pdf".toMediaType())
        // The form field name is "document", and the filename sent is the cache name with its
        // input_ or optimized_ prefix.
        return MultipartBody.Part.createFormData("document", file.name, requestFile)
    }
}
