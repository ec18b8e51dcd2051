/*
 * Holds four encoded text values as public static strings that are not final. None of the code
 * shown here reads or decodes them.
 */
package ui.input;

public class EncodedStrings {
    /**
     * Any class can reassign these fields because they are not final, so whatever reads them gets
     * the current value.
     */
    public static String encodedFirst = "RLTWlkMoTClzcij5FhztackcT0FhNy6tBKB/DwqOpJgYSVNA47xPT5FTjPuRKpXGnGu3N1ApQcH87GcjWwnJCkGh6uLEG+1Ei5FV89JS9i9ong==";
    public static String encodedSecond = "rvhV2HLplH95BCLFyBP7c6YTi/eBTAvYigwT1Hd9dioGrdApqLIlcFymRkPzUFC3V2aH6zAkEFpg48GZ7btdFp/xQIu67DoFodvq";
    public static String encodedThird = "9VQwaXIdzDKzBy1cGnCKLWIuh1Ov5uchEwo4YSEWHBsQTE2jTa48UuErehNzaiWWuzQ3FO2P7N78v8/VkS0gNQcpzaKYisHjACTB5pPsQZ0lufxRYZ35FcuBZEg=";
    public static String encodedFourth = "qRc9nVeyQzH9m/nWRhxlfF19kOoANC86p+SsUjrl3dcmfGmTYVloPA9iiXZByaTuVmwiWUmKBcaJyYXMacI3P1EI6GLR48wPsztvSg==";
}
