/*
 * String helpers: encrypt and decrypt through the shared AesCipher with one fixed key, plus
 * splitting the comma-separated text between a string's outer characters. For example, "[a,b]"
 * gives a and b.
 */
package unnamed

/**
 * 加密
 * */
fun String.encrypt(): String {
    return AesCipher.instance.encrypt(this, "YOUR_AES_KEY_16B")
}

/**
 * 解密
 * */
fun String.decrypt(): String {
    return AesCipher.instance.decrypt(this, "YOUR_AES_KEY_16B")
}

/**
 * 检测内部内容存在
 */
fun String.hasInnerContent(): Boolean = subSequence(1, length - 1).isNotEmpty()

/**
 * 解析内部列表
 */
fun String.parseInnerList(): List<String> = subSequence(1, length - 1).split(",")
