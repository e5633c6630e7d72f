/*
 * Checks, under Robolectric, that the generated binding classes fit the layouts they belong to.
 * bindingClasses pairs each R.layout field name with a class found by turning the snake_case name
 * into PascalCase plus Binding. The first test inflates each plain view binding's layout, calls
 * its static bind method and checks the root and the view fields. The second builds four data
 * binding layouts, either through DataBindingUtil or, when the app's mapper class is absent,
 * through the generated Impl constructor. Each test counts the layouts it visited and fails when
 * none was, so an empty lookup cannot pass.
 */
package com.jalrilio.duanju.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.jalrilio.duanju.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * Layouts are inflated in a context themed with AppTheme, so any theme attributes the layouts
     * reference resolve against it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /** The binding class of each layout, by the view binding naming rule, where it is in the build. */
    private fun bindingClasses(): Map<String, Class<*>> =
        R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // Only a class in this package with exactly that name counts; Class.forName also
            // initialises it.
            try {
                field.name to Class.forName("com.jalrilio.duanju.databinding.$name")
            } catch (e: ClassNotFoundException) {
                // A layout with no class of that name maps to null and mapNotNull drops it, so
                // that layout is simply not tested here.
                null
            }
        }.toMap()

    @Test
    fun everyViewBindingBindsItsInflatedLayout() {
        var walked = 0
        for ((layout, type) in bindingClasses()) {
            // Only plain view bindings are walked here. ViewDataBinding classes are also
            // ViewBindings, but they are left to the data binding test below.
            if (!ViewBinding::class.java.isAssignableFrom(type) || ViewDataBinding::class.java.isAssignableFrom(type)) continue
            val parent = FrameLayout(context)
            // The id is read back from the R.layout field by name. Passing the parent with
            // attachToRoot false gives the root its layout params without adding it to the parent.
            val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), parent, false)
            // bind(View), or the same method under an obfuscated name
            val bind = type.methods.single {
                Modifier.isStatic(it.modifiers) && it.returnType == type && it.parameterTypes.contentEquals(arrayOf(View::class.java))
            }
            val binding = bind.invoke(null, root) as ViewBinding
            // The layout name is the assertion message, so a failure names the layout.
            assertSame(layout, root, binding.root)
            // every view the binding holds was found in the layout
            for (field in type.fields) {
                // Only instance fields whose type is a View are checked; static fields and fields
                // of other types are passed over.
                if (!Modifier.isStatic(field.modifiers) && View::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$layout: ${field.name}", field.get(binding))
                }
            }
            walked++
        }
        // Fails when bindingClasses found no plain view binding at all.
        assertTrue("no binding walked", walked > 0)
    }

    @Test
    fun dataBindingLayoutsGetTheirBindingThroughTheMapper() {
        // Whether the generated mapper class can be loaded decides how each binding below is
        // built.
        val mapperInBuild = try {
            Class.forName("com.jalrilio.duanju.DataBinderMapperImpl")
            true
        } catch (e: ClassNotFoundException) {
            false  // the app's mapper is not in the build yet: the binding classes that are get built directly
        }
        var walked = 0
        // The four layouts are fixed by name; getField throws if one of them leaves R.layout.
        for (layout in listOf("activity_home_vod_detail", "home_fragment", "home_fragment_cache", "item_suggest_record")) {
            val id = R.layout::class.java.getField(layout).getInt(null)
            // home_fragment_cache becomes HomeFragmentCacheBindingImpl, the concrete class
            // expected either way.
            val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            val binding = if (mapperInBuild) {
                // DataBindingUtil finds the binding for the layout id through the mapper. The
                // trailing null is the DataBindingComponent, which leaves the default one in use.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false, null)
            } else {
                val type = try {
                    Class.forName("com.jalrilio.duanju.databinding.$name")
                } catch (e: ClassNotFoundException) {
                    // On the direct path, a layout whose Impl class is absent is skipped rather
                    // than failed; the walked check at the end still needs at least one.
                    continue
                }
                val root = inflater.inflate(id, FrameLayout(context), false)
                // The generated constructor takes a component, here null, and the inflated root
                // view.
                type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root) as ViewDataBinding
            }
            assertNotNull(layout, binding)
            // Both paths must produce the Impl named after the layout, compared by simple class
            // name.
            assertEquals(layout, name, binding.javaClass.simpleName)
            // the root's layout tag is cleared once its views are mapped
            assertEquals(layout, null, binding.root.tag)
            // the first pass of the bindings runs on the main thread
            assertTrue(layout, binding.hasPendingBindings())
            // Idling the main looper runs the posted first pass, after which no bindings are
            // pending.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(layout, binding.hasPendingBindings())
            walked++
        }
        assertTrue("no data binding walked", walked > 0)
    }
}
