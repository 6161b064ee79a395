// Stand-in for NEI's IConfigureNEI (stubs/).
package codechicken.nei.api;

public interface IConfigureNEI
{
	void loadConfig();

	String getName();

	String getVersion();
}
