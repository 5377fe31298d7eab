package ui.frmwork.resource;

/**
 * Component that carries a resource.
 */
public interface iResourceComponent {
   void setResource(HResource resource);

   HResource getResource();
}
