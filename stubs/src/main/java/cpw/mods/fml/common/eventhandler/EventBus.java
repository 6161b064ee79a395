// Stand-in for FML's EventBus (stubs/): calls each registered @SubscribeEvent method whose parameter type the
// posted event is.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target)
	{
		for (Method method : target.getClass().getMethods())
		{
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
			{
				this.listeners.add(new Object[] {target, method});
			}
		}
	}

	/** True when the event was cancelled. */
	public boolean post(Event event)
	{
		for (Object[] listener : new ArrayList<Object[]>(this.listeners))
		{
			Method method = (Method)listener[1];
			// Listeners run in registration order, even after cancellation; FML's bus orders them
			// by priority and skips cancelled events unless receiveCanceled is set.
			if (method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(listener[0], event);
				}
				catch (InvocationTargetException e)
				{
					throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
