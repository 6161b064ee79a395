// Stand-in for FML's Optional (stubs/). The interfaces it names are on this host's class path, so none is stripped.
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class Optional
{
	@Retention(RetentionPolicy.CLASS)
	@Target(ElementType.TYPE)
	public @interface Interface
	{
		String iface();

		String modid();

		boolean striprefs() default false;
	}
}
