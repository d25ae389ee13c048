/*
 * Compares each int constant in the app's R classes with the id that Robolectric's resource table
 * returns for the same name. Mismatches are gathered into one failure message. Styleable entries
 * and names that resolve in neither form are skipped. A count of checked ids guards against a pass
 * that compared almost nothing.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.content.res.Resources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @After
    fun tearDown() = stopKoin()

    /** Every field of the committed R.java whose resource exists has that id at run time. */
    @Test
    fun everyExistingResourceHasItsRJavaId() {
        val res = RuntimeEnvironment.getApplication().resources
        val pkg = R::class.java.`package`!!.name
        val wrong = mutableListOf<String>()
        var checked = 0
        for (type in R::class.java.declaredClasses) {
            for (field in type.declaredFields) {
                // Styleable ints are attribute indexes rather than resource ids, and non-int
                // fields such as styleable arrays are left out too.
                if (field.type != Int::class.javaPrimitiveType || type.simpleName == "styleable") continue
                val name = field.name
                val id = field.getInt(null)
                // Dots in resource names become underscores in R field names, so both spellings
                // are tried; getIdentifier returns 0 for a name it does not know.
                val actual = listOf(name, name.replace('_', '.'))
                    .map { res.getIdentifier(it, type.simpleName, pkg) }.firstOrNull { it != 0 } ?: continue
                checked++
                if (actual != id) wrong += "${type.simpleName}/$name: R.java ${hex(id)}, run time ${hex(actual)}"
            }
        }
        // The message lists every mismatch, one per line, so a single run shows all of them.
        assertEquals(wrong.joinToString("\n"), emptyList<String>(), wrong)
        println("checked $checked ids")
        assert(checked > 100)
    }

    private fun hex(id: Int) = "0x" + Integer.toHexString(id)
}
