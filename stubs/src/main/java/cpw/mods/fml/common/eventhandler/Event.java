// Stand-in for FML's Event (stubs/): an event that may be cancelled when its class is @Cancelable.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean isCanceled = false;

	public boolean isCancelable()
	{
		return this.getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled()
	{
		return this.isCanceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!this.isCancelable())
		{
			throw new IllegalArgumentException("Attempted to cancel a uncancelable event");
		}
		this.isCanceled = cancel;
	}
}
